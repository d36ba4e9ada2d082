/*
 * A LiveData subtype whose nested Builder copies an allow-null flag onto each instance it creates;
 * the setValue and postValue overrides only forward to the parent class.
 */
package com.ralsadex.bmbase.utils;

public class BetterUnPeekLiveData<T> extends ProtectedUnPeekLiveData<T> {

    /**
     * 该类可以设置是否允许传 null值
     */
    public static class Builder<T> {
        private boolean isAllowNullValue;

        public BetterUnPeekLiveData<T> create() {
            BetterUnPeekLiveData<T> betterUnPeekLiveData = new BetterUnPeekLiveData<T>();
            // The flag is written into the new instance after construction, so setAllowNullValue
            // must be called before create for it to apply.
            betterUnPeekLiveData.isAllowNullValue = isAllowNullValue;
            return betterUnPeekLiveData;
        }

        /**
         * 设置是否允许传空值
         */
        public Builder<T> setAllowNullValue(boolean allowNullValue) {
            this.isAllowNullValue = allowNullValue;
            return this;
        }
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
