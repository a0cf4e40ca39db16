package com.lorlanor.prd.exam.enums;

/**
 * <pre>
 * 考试 试卷处理方式 枚举 
 * 
 * </pre>
 * 
 */
public enum ExamPapermethodEnum {
	/**
	 * <pre>
	 * 固定试卷
	 * </pre>
	 */
	PAPERMETHOD_Fixed("固定试卷",1),
	/**
	 * <pre>
	 * 按题型抽取组卷
	 * </pre>
	 */
	PAPERMETHOD_QType("按题型组卷",2),
	/**
	 * <pre>
	 * 按难度组卷
	 * </pre>
	 */
	PAPERMETHOD_Difficult("按难度组卷",3),
	/**
	 * <pre>
	 * 按难度和知识点组卷
	 * </pre>
	 */
	PAPERMETHOD_DifficultKnowledge("按难度知识点组卷",4),

	/**
	 * <pre>
	 * 自由组卷
	 * </pre>
	 */
	PAPERMETHOD_Free("自由组卷",6),
	/**
	 * <pre>
	 * 生成的组卷。不是通过组卷类型组成的。
	 * </pre>
	 */
	PAPERMETHOD_Gen("生成的组卷",50);
	private String name;
	private int index;

	/**
	 * Index values are 1–4, 6 and 50, with no 5. Lookups go by index, not by declaration order, so
	 * reordering the constants keeps isFixed working.
	 */
	ExamPapermethodEnum(String name, int index) {
		this.name = name;
		this.index = index;
	}
	public String getName() {
		return name;
	}
	private void setName(String name) {
		this.name = name;
	}
	public int getIndex() {
		return index;
	}
	private void setIndex(int index) {
		this.index = index;
	}
	/**
	 * <pre>
	 * 判断是不是 固定试卷
	 * </pre>
	 * @param papermethod
	 * @return
	 */
	public static boolean isFixed(Integer papermethod) {
		// Without this null check, the comparison below would unbox null and throw
		// NullPointerException.
		if (papermethod != null) {
			if (papermethod == ExamPapermethodEnum.PAPERMETHOD_Fixed.getIndex()) {
				return true;
			}
		}
		return false;
	}
}
