package app.list;

public interface ItemProvider<T> {

    /**
     * 根据下标位置获取对应的item
     * @param position 下标位置
     * @return 指定T类型的item
     */
    T getItem(int position);

    /**
     * 获取item数
     * @return item数
     */
    int getItemsCount();
}
