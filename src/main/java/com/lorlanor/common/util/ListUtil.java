/*
 * Static helpers for java.util lists: de-duplication, reordering by a reference list,
 * null-tolerant set arithmetic over Apache Commons CollectionUtils, string joining, and conversion
 * between flat parent-id lists and trees. The tree builders call the caller's id, parent-id, child
 * getter and child setter functions, and fill children lists in place on the caller's own objects.
 * Flattening walks trees breadth-first, while sortByTree returns a flat list in depth-first
 * parent-before-child order without touching any children list.
 */
package com.lorlanor.common.util;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

/**
 * 列表操作工具类
 */
public class ListUtil {

    /**
     * 去除列表重复数据
     *
     * @param sourcelist
     * @param <T>
     * @return
     */
    public static <T> List<T> removeDuplicate(List<T> sourcelist) {
        // Null or empty input comes back as the same reference; otherwise a new list is built, and
        // the LinkedHashSet keeps the first occurrence of each equal element in place, so
        // [b,a,b,c] gives [b,a,c].
        if (isNullorEmpty(sourcelist)) {
            return sourcelist;
        }
        LinkedHashSet<T> linkedHashSet = new LinkedHashSet<>(sourcelist);
        return new ArrayList<T>(linkedHashSet);
    }

    /**
     * 以orderList的顺序排序targetList
     *
     * @param targetList
     * @param orderList
     * @param <T>
     */
    public static <T> void sort(List<T> targetList, List<T> orderList) {
        // Either list null or empty leaves targetList untouched. The sort is in place and matches
        // by equals through indexOf, so each comparison scans orderList, and an element listed
        // twice takes its first position.
        if (isNullorEmpty(targetList) || isNullorEmpty(orderList)) {
            return;
        }
        targetList.sort((o1, o2) -> {
            int o1pos = orderList.indexOf(o1);
            int o2pos = orderList.indexOf(o2);
            // A listed element scores size minus its index, so earlier entries score higher and
            // come first. Unlisted ones keep -1 and sort after them. Example: orderList [b,a] of
            // size 2 scores b 2 and a 1, so b precedes a. List.sort is stable, so unlisted
            // elements keep their relative order.
            if (o1pos != -1) {
                o1pos = orderList.size() - o1pos;
            }
            if (o2pos != -1) {
                o2pos = orderList.size() - o2pos;
            }

            // Scores lie between -1 and orderList.size(), so this subtraction cannot overflow.
            return o2pos - o1pos;
        });
    }

    /**
     * 把列表数据转换为树
     *
     * @param originList
     * @param rootId
     * @param getIdFunc
     * @param getParentIdFunc
     * @param getChidernFunc
     * @param setChildFunc
     * @param <T>
     * @return
     */
    public static <T> List<T> convertToTree(List<T> originList, Long rootId, Function<T, Long> getIdFunc,
                                            Function<T, Long> getParentIdFunc, Function<T, List<T>> getChidernFunc,
                                            BiConsumer<T, List<T>> setChildFunc) {

        // A null rootId selects parentless elements as roots. Otherwise rootId is wrapped in a
        // one-element list, so the result holds the elements whose parent id equals rootId, not
        // the element with that id.
        if (rootId == null) {
            return convertToTree(originList, getIdFunc, getParentIdFunc, getChidernFunc, setChildFunc);
        }

        List<Long> rootIds = new ArrayList<>();
        rootIds.add(rootId);
        return convertToTree(originList, rootIds, getIdFunc, getParentIdFunc, getChidernFunc, setChildFunc);
    }

    private static <T> List<T> convertToTree(List<T> originList, Function<T, Long> getIdFunc,
                                             Function<T, Long> getParentIdFunc, Function<T, List<T>> getChidernFunc,
                                             BiConsumer<T, List<T>> setChildFunc) {
        if (isNullorEmpty(originList)) {
            return originList;
        }
        // Every element is compared with every other, O(n squared) function calls. Children are
        // attached to all elements, not just roots, so the returned roots carry the whole nested
        // tree through shared references.
        List<T> rootTree = new ArrayList<>();
        for (T tree : originList) {
            if (getParentIdFunc.apply(tree) == null) {
                rootTree.add(tree);
            }
            for (T node : originList) {
                if (getParentIdFunc.apply(node) != null
                        && (getParentIdFunc.apply(node)).equals(getIdFunc.apply(tree))) {
                    // A null or empty children list is replaced through the setter before adding,
                    // so the getter must return the list the setter stored; an existing non-empty
                    // list is appended to and must be mutable.
                    if (isNullorEmpty(getChidernFunc.apply(tree))) {
                        setChildFunc.accept(tree, new ArrayList<T>());
                    }
                    getChidernFunc.apply(tree).add(node);
                }
            }
        }

        return rootTree;
    }

    /**
     * 把列表数据转换为树
     *
     * @param originList
     * @param rootIds
     * @param getIdFunc
     * @param getParentIdFunc
     * @param getChidernFunc
     * @param setChildFunc
     * @param <T>
     * @return
     */
    public static <T> List<T> convertToTree(List<T> originList, List<Long> rootIds, Function<T, Long> getIdFunc,
                                            Function<T, Long> getParentIdFunc, Function<T, List<T>> getChidernFunc,
                                            BiConsumer<T, List<T>> setChildFunc) {
        if (isNullorEmpty(originList)) {
            return originList;
        }
        List<T> rootTree = new ArrayList<>();
        for (T tree : originList) {

            // With rootIds given, the results are the elements whose parent id is in rootIds, and
            // parentless elements are skipped; with rootIds null, the parentless elements are the
            // results. Example: rootIds [10], elements 11 (parent 10) and 12 (parent 11) return
            // [11] with 12 as its child.
            if ((rootIds != null) && (getParentIdFunc.apply(tree) == null)) {
                // 指定了rootIds时，无父节点的数据不作为根节点
            } else {
                //rootId==null 获取根节点
                if ((rootIds == null) && (getParentIdFunc.apply(tree) == null)) {
                    rootTree.add(tree);
                    //获取子节点
                } else if ((rootIds != null) && (rootIds.contains(getParentIdFunc.apply(tree)))) {
                    rootTree.add(tree);
                }
            }

            // Runs for every element, whether it was returned or not, so deeper levels are linked
            // below each returned element.
            for (T node : originList) {
                if (getParentIdFunc.apply(node) != null &&
                    (getParentIdFunc.apply(node)).equals(getIdFunc.apply(tree))) {

                    if (isNullorEmpty(getChidernFunc.apply(tree))) {
                        setChildFunc.accept(tree, new ArrayList<T>());
                    }
                    getChidernFunc.apply(tree).add(node);
                }
            }

        }

        return rootTree;
    }

    /**
     * 判断列表为空
     *
     * @param list
     * @return
     */
    public static boolean isNullorEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 判断不为空
     *
     * @param list
     * @return
     */
    public static boolean notNullorEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * 列表转换为字符串
     *
     * @param list
     * @param separator
     * @return
     */
    public static String listToString(List<?> list, String separator) {
        // Null or empty input returns null rather than an empty string.
        if (isNullorEmpty(list)) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        list.forEach(e -> {
            stringBuilder.append(e).append(separator);
        });
        // Each element is followed by the separator, and cutting at its last occurrence drops the
        // trailing one: [1,2] with "," builds "1,2," and returns "1,2".
        return stringBuilder.toString().substring(0, stringBuilder.lastIndexOf(separator));
    }

    /**
     * 删除所有空对象
     *
     * @param list
     * @param <T>
     */
    public static <T> void removeAllNull(List<T> list) {
        // Removes every null element; the list must be non-null and support removal.
        list.removeAll(Collections.singleton(null));
    }

    /**
     * A、B两个集合作差，去除共集， 返回A中不同的结果
     *
     * @param listA
     * @param listB
     * @param <T>
     * @return
     */
    public static <T> List<T> subtract(List<T> listA, List<T> listB) {
        // A null listA gives a new empty list and a null listB gives listA itself. Otherwise
        // CollectionUtils.subtract returns a new list where each element of listB cancels one
        // matching occurrence, so [1,1,2] minus [1] is [1,2].
        if (listA == null) {
            return new ArrayList<T>();
        } else if (listB == null) {
            return listA;
        } else {
            return (List<T>)CollectionUtils.subtract(listA, listB);
        }

    }

    /**
     * 并集
     *
     * @param listA
     * @param listB
     * @param <T>
     * @return
     */
    public static <T> List<T> union(List<T> listA, List<T> listB) {

        // When only one side is null the other is returned as the same reference.
        // CollectionUtils.union keeps each element as many times as its larger count in either
        // list: [a,a,b] and [a,c] give two a, one b and one c.
        if (listA == null && listB == null) {
            return new ArrayList<T>();
        }
        else if (listA == null) {
            return listB;
        } else if (listB == null) {
            return listA;
        }

        return (List<T>)CollectionUtils.union(listA, listB);
    }


    /**
     * 交集
     *
     * @param listA
     * @param listB
     * @param <T>
     * @return
     */
    public static <T> List<T> intersection(List<T> listA, List<T> listB) {
        // Either side null gives a new empty list; otherwise each element appears as many times as
        // its smaller count in the two lists.
        if (listA == null || listB == null) {
            return new ArrayList<T>();
        } else {
            return (List<T>)CollectionUtils.intersection(listA, listB);
        }
    }

    /**
     * 把树形结构转化为列表 如 :[{[1-2-3],[2-4],[3]},{[4],[5]}] = [1,2,3,4,5]
     *
     * @param treeList
     * @param getChidernFunc
     * @param <T>
     * @return
     */
    public static <T> List<T> convertTreeToList(List<T> treeList, Function<T, List<T>> getChidernFunc) {
        // Each root is flattened breadth-first and the results are joined; distinct keeps the
        // first occurrence by equals, so a node that is also listed as a root, or reachable from
        // several roots, appears once.
        return treeList.stream().collect(Collectors.toList()).stream()
            .map(x -> flatten(x, getChidernFunc))
            .flatMap(Collection::stream)
            .distinct()
            .collect(Collectors.toList());
    }

    /**
     * 把树形结构转化成列表 如 : {[1-2-3],[2-4],[3]} = [1,2,3,4]
     *
     * @param node
     * @param getChidernFunc
     * @param <T>
     * @return
     */
    private static <T> List<T> flatten(T node, Function<T, List<T>> getChidernFunc) {
        if (node == null) {
            return null;
        }
        List<T> flatList = new ArrayList<T>();
        Deque<T> deque = new ArrayDeque<T>();

        // Nodes go in at the front and come out at the back, so the deque acts as a FIFO queue and
        // the walk is breadth-first: 1 with children 2 and 3, and 2 with child 4, yields
        // [1,2,3,4].
        deque.addFirst(node);
        while (!deque.isEmpty()) {
            T n = deque.removeLast();
            flatList.add(n);
            List<T> children = getChidernFunc.apply(n);
            if (notNullorEmpty(children)) {
                for (T child : children) {
                    deque.addFirst(child);
                }
            }
        }
        return flatList;
    }

    /**
     * 删掉第一个符合条件的值
     *
     * @param list
     * @param getRemoveObjFunc
     * @param removeObj
     * @param <T>
     * @param <K>
     */
    public static <T, K> void removeFirst(List<T> list, Function<T, K> getRemoveObjFunc, K removeObj) {
        // The key function must return non-null for every element it is called on. The break right
        // after removal ends the for-each before its iterator sees the change, which would
        // otherwise throw ConcurrentModificationException.
        for (T t : list) {
            if (getRemoveObjFunc.apply(t).equals(removeObj)) {
                list.remove(t);
                break;
            }
        }
    }

    /**
     * 按树形结构的顺序排列列表数据
     *
     * @param sourceList
     * @param getIdFunc
     * @param getParentIdFunc
     * @param <T>
     * @return
     */
    public static <T> List<T> sortByTree(List<T> sourceList, Function<T, Long> getIdFunc,
                                         Function<T, Long> getParentIdFunc) {

        if (isNullorEmpty(sourceList)) {
            return sourceList;
        }

        // Roots are gathered first in source order, then each is followed by its subtree in
        // depth-first pre-order. Example: A(id 1), B(2, parent 1), C(3, parent 2), D(4, parent 1)
        // gives [A,B,C,D].
        List<T> rootList = new ArrayList<>();
        List<T> resultList = new ArrayList<>();
        for (T node : sourceList) {
            if (isRoot(node, sourceList, getIdFunc, getParentIdFunc)) {
                rootList.add(node);
            }
        }

        for (T root : rootList) {
            resultList.add(root);
            addChildren(root, sourceList, resultList, getIdFunc, getParentIdFunc);
        }
        return resultList;
    }

    private static <T> boolean isRoot(T node, List<T> sourceList, Function<T, Long> getIdFunc,
                                      Function<T, Long> getParentIdFunc) {

        // A node is a root when it has no parent id or its parent id matches no element's id, so
        // elements whose parent is absent from the list stay at top level.
        if (getParentIdFunc.apply(node) == null) {
            return true;
        }
        for (T t : sourceList) {
            if (getParentIdFunc.apply(node).equals(getIdFunc.apply(t))) {
                return false;
            }
        }
        return true;
    }

    private static <T> void addChildren(T node, List<T> sourceList, List<T> resultList, Function<T, Long> getIdFunc,
                                        Function<T, Long> getParentIdFunc) {
        // Each call rescans the whole source list for direct children, keeps their source order,
        // and recurses into each child before moving to the next sibling.
        List<T> childrenList = new ArrayList<>();
        for (T t : sourceList) {
            if (getIdFunc.apply(node).equals(getParentIdFunc.apply(t))) {
                childrenList.add(t);
            }
        }
        if (childrenList.isEmpty()) {
            return;
        }
        for (T t : childrenList) {
            resultList.add(t);
            addChildren(t, sourceList, resultList, getIdFunc, getParentIdFunc);
        }
    }

    public static void main(String[] args) {
        // Only exercises retainAll, leaving twoList as [222]; nothing is printed or returned.
        List<Integer> targetList = new ArrayList<Integer>();
        targetList.add(222);
        targetList.add(111);

        List<Integer> twoList = new ArrayList<Integer>();
        twoList.add(222);
        twoList.add(333);

        twoList.retainAll(targetList);
    }
}
