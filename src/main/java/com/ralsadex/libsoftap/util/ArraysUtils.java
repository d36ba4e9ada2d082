package com.ralsadex.libsoftap.util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 数组相关的工具类
 *
 */
public class ArraysUtils {


    /**
     * 根据比较规则，将 A 中与 B 相等的部分更新为 B 的值，否则将 B 中未在 A 中出现的新项追加到结果的后面。
     *
     * **形象说明：**
     * * A 是“原始数据”。
     * * B 是“新数据”（可能包含更新和新增）。
     * * 这个函数的目标是生成一个“最终数据集”，它融合了两者的特点。
     *
     * **执行步骤：**
     * 1.  创建 A 的副本，作为更新后的版本。
     * 2.  创建 B 的副本 `B_copy`，用于追踪哪些是真正的新增项。
     * 3.  进行两轮遍历和比较：
     * 1.  第一轮遍历 A：如果 A 中的某项与 B 中的某项“相等”，则在 A 的副本中用 B 的项替换掉该项。同时，从 `B_copy` 中移除该项，表示它已被处理。
     * 2.  第二轮处理 B 的剩余部分：`B_copy` 里面剩下的就是在第一轮中无法找到匹配的“全新”数据。将它们追加到结果的末尾。
     *
     * @param list1 A 列表：作为基础数据集，其中的部分元素可能会被更新。
     * @param list2 B 列表：提供拟用于更新 A 中元素的数据，以及需要追加到 A 末尾的新数据。为确保不修改原始数据，此方法会在内部创建其副本进行操作。
     * @param comparator 比较器：定义判断两个元素是否“相等”的规则。泛型 T 表示列表中的元素类型。
     * @param <T> 通用类型：表示列表中元素的类型。
     * @return 一个新的 List<T>：它包含了更新和追加操作后的结果。
     */
    public static <T> List<T> insertOrUpdate(List<T> list1, List<T> list2, Comparator<T> comparator) {
        if (list1 == null || list2 == null || comparator == null) {
            return null;
        }

        // updated 初始时是 列表1 的一个基本拷贝
        ArrayList<T> updated = new ArrayList<>(list1);
        // remaining 是 列表2 的一个基本拷贝，最终将其中所有剩余的元素追加到结果的尾部。
        ArrayList<T> remaining = new ArrayList<>(list2);
        ArrayList<T> result = new ArrayList<>();
        // 遍历列表1
        for (int i=0; i<list1.size(); i++) {
            T oldItem = list1.get(i);
            // 遍历列表2
            for (T newItem : list2) {
                // 列表1中的元素与列表2中的元素进行比较，如果相等则更新为列表2中的元素。
                if (comparator.compare(oldItem, newItem) == 0) {
                    // 执行更新操作
                    updated.set(i, newItem);
                    // 将处理完的元素从待处理列表中移除
                    remaining.remove(newItem);
                }
            }
        }
        result.addAll(updated);
        result.addAll(remaining);
        return result;
    }
}
