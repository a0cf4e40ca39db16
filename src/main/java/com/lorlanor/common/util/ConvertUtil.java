/*
 * Copies bean properties between objects and lists, and pairs, matches, merges and indexes lists
 * through caller-supplied functions. Property copying goes through Spring BeanUtils. When a PageBO
 * source meets an IQuery target, convert(Object, Class) and copyProperties(Object, Object) also
 * move the page number and size onto the target's page object. setProperty alone uses JavaBeans
 * introspection, walking dotted paths through getPropertyDescriptor. Every method is static and
 * keeps no state.
 */
package com.lorlanor.common.util;

import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.prd.base.bo.PageBO;
import com.lorlanor.prd.exception.PrdBaseException;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiPredicate;
import java.util.function.Consumer;
import java.util.function.Function;

import org.springframework.beans.BeanUtils;

public class ConvertUtil {
	/**
	 * 转换
	 * 
	 * @param sourceList
	 * @param targetClazz
	 * @return
	 */
	public static <T> List<T> convert(List<?> sourceList, Class<T> targetClazz) {
		// A null list gives null, but an empty list gives a new empty list; each element goes
		// through convert(Object, Class), so null elements stay null in their positions.
		if (sourceList == null)
			return null;
		List<T> newList = new ArrayList<T>();
		for (int i = 0; i < sourceList.size(); i++) {
			newList.add(convert(sourceList.get(i), targetClazz));
		}
		return newList;
	}

	/**
	 * 转换
	 *
	 * @param sourceObject
	 * @param targetClazz
	 * @return
	 */
	public static <T> T convert(Object sourceObject, Class<T> targetClazz) {
		if (sourceObject == null)
			return null;
		T obj = null;
		try {
			// Needs an accessible no-argument constructor; BeanUtils then copies each property
			// whose name matches and that has a getter on the source and a setter on the target,
			// and construction failures are wrapped in PrdBaseException.
			obj = targetClazz.newInstance();
			BeanUtils.copyProperties(sourceObject, obj);
			// Runs after the bean copy and relies on getPage() of the freshly built query
			// returning a non-null page.
			if (sourceObject instanceof PageBO && obj instanceof IQuery) {
				PageBO pageBO = (PageBO) sourceObject;
				IQuery queryObject = (IQuery) obj;
				queryObject.getPage().setPageNumber(pageBO.getPageNumber());
				queryObject.getPage().setPageSize(pageBO.getPageSize());
			}
			return obj;
		} catch (InstantiationException e) {
			throw new PrdBaseException(e);
		} catch (IllegalAccessException e) {
			throw new PrdBaseException(e);
		}

	}

	/**
	 * 转换
	 * 
	 * @param sourceList
	 * @param func
	 * @return
	 */
	public static <T, R> List<R> convert(List<T> sourceList, Function<T, R> func) {
		// Unlike the Class-based overload, both null and empty input return null; the function is
		// applied to every element in order, nulls included.
		if (sourceList == null || sourceList.isEmpty())
			return null;
		List<R> destList = new ArrayList<R>();
		for (int i = 0; i < sourceList.size(); i++) {
			destList.add(func.apply(sourceList.get(i)));
		}
		return destList;
	}

	/**
	 * 复制属性
	 * 
	 * @param source
	 * @param target
	 */
	public static void copyProperties(Object source, Object target) {
		if (source == null)
			return;
		BeanUtils.copyProperties(source, target);
		if (source instanceof PageBO && target instanceof IQuery) {
			PageBO pageBO = (PageBO) source;
			IQuery queryObject = (IQuery) target;
			queryObject.getPage().setPageNumber(pageBO.getPageNumber());
			queryObject.getPage().setPageSize(pageBO.getPageSize());
		}
	}

	/**
	 * 复制属性
	 * 
	 * @param sourceList
	 * @param targetList
	 */
	public static void copyProperties(List<?> sourceList, List<?> targetList) {
		if (sourceList == null)
			return;
		// Pairs elements by index, so targetList must be at least as long as sourceList; a null
		// source element skips its pair.
		for (int i = 0; i < sourceList.size(); i++) {
			copyProperties(sourceList.get(i), targetList.get(i));
		}
	}

	/**
	 * 按条件复制属性
	 * 
	 * @param applyList
	 * @param propertyList
	 * @param func
	 */
	public static <T, P> void setProperties(List<T> applyList, List<P> propertyList, BiConsumer<T, P> func) {
		// A null or empty list on either side returns quietly before the length check, so a size
		// mismatch only throws when both lists have elements; pairs with a null on either side are
		// skipped.
		if (propertyList == null || propertyList.isEmpty())
			return;
		if (applyList == null || applyList.isEmpty())
			return;
		if (propertyList.size() != applyList.size()) {
			throw new RuntimeException("applyList length must equals propertyList length");
		}
		for (int i = 0; i < propertyList.size(); i++) {
			if (applyList.get(i) == null || propertyList.get(i) == null)
				continue;
			func.accept(applyList.get(i), propertyList.get(i));
		}
	}

	/**
	 * 移除list中的null元素
	 * 
	 * @param list
	 * @return
	 */
	public static <T> List<T> removeNull(List<T> list) {
		if (list == null || list.isEmpty())
			return list;
		// Walks from the end so that removing index i never shifts an element still to be visited;
		// the list is changed in place, must support remove, and is itself returned.
		for (int i = list.size() - 1; i >= 0; i--) {
			if (list.get(i) == null) {
				list.remove(i);
			}
		}
		return list;
	}

	/**
	 * 反射给对象的指定字段值
	 * 
	 * @param entity
	 * @param propName
	 * @param propValue
	 */
	public static void setProperty(Object entity, String propName, Object propValue) {
		if (entity == null || propName == null || propName.isEmpty())
			return;
		PropertyDescriptor propField = null;
		String originalFieldName = propName;
		try {
			// The loop runs once and exists for its two exits: break basic leaves when an
			// intermediate value on the path is null, and continue skips the setter when the final
			// owner is null, so in both cases nothing is written.
			basic: for (int i = 0; i < 1; i++) {
				Object item = entity;
				// For a path such as "a.b.c", the getters for a and then b are invoked starting at
				// entity, and c becomes the property set on the object they return.
				if (originalFieldName.contains(".")) {
					String[] fieldArray = originalFieldName.split("\\.");
					int j = 0;
					for (; j < fieldArray.length - 1; j++) {
						if (item == null)
							break basic;
						// An unknown property name gives a null descriptor, so the following call
						// throws and surfaces as the RuntimeException below.
						PropertyDescriptor tempPicField = getPropertyDescriptor(item.getClass(), fieldArray[j]);
						item = tempPicField.getReadMethod().invoke(item);
					}
					propName = fieldArray[fieldArray.length - 1];
				}

				if (item == null)
					continue;
				if (propField == null) {
					propField = getPropertyDescriptor(item.getClass(), propName);
				}
				if (propValue == null) {
					propField.getWriteMethod().invoke(item, propValue);
				} else if (Integer.class.getTypeName().equals(propField.getPropertyType().getTypeName())) {
					propField.getWriteMethod().invoke(item, new Integer(propValue.toString()));
				} else if (Long.class.getTypeName().equals(propField.getPropertyType().getTypeName())) {
					propField.getWriteMethod().invoke(item, new Long(propValue.toString()));
				} else if (Double.class.getTypeName().equals(propField.getPropertyType().getTypeName())) {
					propField.getWriteMethod().invoke(item, new Double(propValue.toString()));
				} else {
					propField.getWriteMethod().invoke(item, propValue);
				}
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}

	}

	private static PropertyDescriptor getPropertyDescriptor(Class clazz, String name) throws IntrospectionException {
		// Linear search over the class's JavaBeans properties by exact name; null when none
		// matches.
		for (PropertyDescriptor propertyDescriptor : Introspector.getBeanInfo(clazz).getPropertyDescriptors()) {
			if (propertyDescriptor.getName().equals(name)) {
				return propertyDescriptor;
			}
		}
		return null;
	}

	/**
	 * 匹配转换(以第一个list为主，获取第二个list中符合条件的元素，生成新的list)
	 * 
	 * @param stdList  主list
	 * @param todoList 从list
	 * @return
	 */
	public static <S, T> List<T> refact(List<S> stdList, List<T> todoList, BiPredicate<S, T> matchFunc) {
		if (stdList == null)
			return null;
		List<T> list = new ArrayList<T>();
		for (S std : stdList) {
			if (todoList == null) {
				list.add(null);
				continue;
			}

			T foundObj = null;
			for (T t : todoList) {
				if (std == null || t == null)
					continue;
				if (matchFunc.test(std, t)) {
					foundObj = t;
					break;
				}
			}
			list.add(foundObj);
		}
		return list;
	}

	/***
	 * 匹配转换(以第一个list为主，获取第二个list中符合条件的元素，生成新的list)
	 * 
	 * @param stdList
	 * @param todoList
	 * @param matchFunc
	 * @param whenNullFunc
	 * @param <S>
	 * @param <T>
	 * @return
	 */
	public static <S, T> List<T> refact(List<S> stdList, List<T> todoList, BiPredicate<S, T> matchFunc,
			Function<S, T> whenNullFunc) {
		if (stdList == null)
			return null;

		List<T> list = new ArrayList<T>();
		for (S std : stdList) {
			// Same slot-per-element mapping, but a missing or unmatched entry is filled by
			// whenNullFunc(std), and null elements are passed to matchFunc.
			if (todoList == null) {
				list.add(whenNullFunc.apply(std));
				continue;
			}
			T foundObj = null;
			for (T t : todoList) {
				if (matchFunc.test(std, t)) {
					foundObj = t;
					break;
				}
			}
			list.add(foundObj == null ? whenNullFunc.apply(std) : foundObj);
		}
		return list;
	}

	/**
	 * 合并列表,排序后取指定页
	 * 
	 * @param list1
	 * @param list2
	 * @param comparator
	 * @param pageNumber
	 * @param pageSize
	 * @param <T>
	 * @return
	 */
	public static <T> List<T> combine(List<T> list1, List<T> list2, Comparator<T> comparator, int pageNumber,
			int pageSize) {
		if (list1 == null || list1.isEmpty()) {
			list1 = new ArrayList<T>();
		}

		if (list2 == null || list2.isEmpty()) {
			list2 = new ArrayList<T>();
		}

		List<T> list = new ArrayList<T>(list1.size() + list2.size());
		list.addAll(list1);
		list.addAll(list2);
		list.sort(comparator);

		// pageNumber is 1-based and must be at least 1: with 25 merged items and pageSize 10, page
		// 3 gives indexes 20 to 25 (five items) and page 4 clamps both to 25, an empty page. The
		// result is a subList view of the new merged list.
		int startIndex = Math.min((pageNumber - 1) * pageSize, list.size());
		int endIndex = Math.min(startIndex + pageSize, list.size());

		return list.subList(startIndex, endIndex);
	}

	/**
	 * 将list转成map
	 * 
	 * @param list
	 * @param keyfunc
	 * @param <T>
	 * @param <K>
	 */
	public static <T, K> Map<K, T> listToMap(List<T> list, Function<T, K> keyfunc) {
		// Null elements are skipped; if two elements produce the same key the later one replaces
		// the earlier, and the returned map is never null.
		Map<K, T> map = new HashMap<K, T>();
		if (list == null || list.isEmpty())
			return map;
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i) == null)
				continue;
			map.put(keyfunc.apply(list.get(i)), list.get(i));
		}
		return map;
	}

	/**
	 * 按条件设置相应属性
	 * 
	 * @param sourceList
	 * @param setfunc
	 * @param <T>
	 */
	public static <T> void setProperties(List<T> sourceList, Consumer<T> setfunc) {
		if (sourceList == null || sourceList.isEmpty())
			return;
		for (int i = 0; i < sourceList.size(); i++) {
			setfunc.accept(sourceList.get(i));
		}
	}

	public static <T, R, K, V> void setProperties(List<T> sourceList, // 原对象列表
			Map<K, V> propertyMap, // 待插入对象map
			Function<T, R> sourceGetMapKeyFunc, // get原对象得到map key的字段 (string/int等);
			BiConsumer<T, V> sourceSetPropertyFunc // set原对象的字段如:user::setName;
	) {
		if (ListUtil.isNullorEmpty(sourceList))
			return;
		if (propertyMap == null || propertyMap.isEmpty())
			return;
		// Each element's key is looked up in propertyMap; a missing key or a null value leaves
		// that element unchanged.
		for (T list : sourceList) {
			V obj = propertyMap.get(sourceGetMapKeyFunc.apply(list));// get原对象属性获取map key的结果
			if (obj != null) {
				sourceSetPropertyFunc.accept(list, obj);
			}
		}
	}
}
