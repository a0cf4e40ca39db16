/*
 * A generic serializable pair filled through its setters; both fields start null, and serializing
 * succeeds only when the key and value objects are themselves serializable.
 */
package com.lorlanor.app.exampro.common.model;

import java.io.Serializable;

/**
 * 键值对，查询结果的两列 key、value 映射到此对象。
 */
public class KeyValuePair<K, V> implements Serializable {

	private static final long serialVersionUID = 1L;

	private K key;
	private V value;

	public K getKey() {
		return key;
	}

	public void setKey(K key) {
		this.key = key;
	}

	public V getValue() {
		return value;
	}

	public void setValue(V value) {
		this.value = value;
	}
}
