/*
 * Holds one shared instance with a thread-safe count of findById errors and the time of the last
 * error, which starts at the epoch.
 */
package com.lorlanor.prd.exam.bean;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

public class PrdExamCounter {
	
	private static PrdExamCounter _instance = new PrdExamCounter();
	public static PrdExamCounter getInstance(){
		return _instance;
	}
	
	public AtomicInteger findByIdErrorNum = new AtomicInteger();//findById接口报错次数
	public Date findByIdErrorDate = new Date(0l);//最后一次报错时间
}
