package com.lorlanor.prd.exam.enums;

/**
 * <pre>
 * 考试 题型 枚举
 * 
 * </pre>
 * 
 */
public class ExamQuestiontypeEnum {
	/**
	 * <pre>
	 * 单选问题：%|1
	 * </pre>
	 */
	public static final int BASICTYPE_SINGLECHOICE = 1;
	/**
	 * <pre>
	 * 多选问题：%|2
	 * </pre>
	 */
	public static final int BASICTYPE_MULTIPLECHOICE = 2;
	/**
	 * <pre>
	 * 判断问题：%|3
	 * </pre>
	 */
	public static final int BASICTYPE_YESNO = 3;
	/**
	 * <pre>
	 * 填空：%|4
	 * </pre>
	 */
	public static final int BASICTYPE_FILL = 4;
	/**
	 * <pre>
	 * 论述：%|5
	 * </pre>
	 */
	public static final int BASICTYPE_TEXT = 5;
	/**
	 * <pre>
	 * 匹配：%|6
	 * </pre>
	 */
	public static final int BASICTYPE_MATCH = 6;
	/**
	 * <pre>
	 * 银票：%|9
	 * </pre>
	 */
	public static final int BASICTYPE_BILL = 9;
	/**
	 * <pre>
	 * 复合题型：%|30
	 * </pre>
	 */
	public static final int BASICTYPE_COMPLEXTEXT = 30;
	/**
	 * <pre>
	 * 完形填空：%|40
	 * </pre>
	 */
	public static final int BASICTYPE_CLOZE = 40;
	/**
	 * <pre>
	 * 不定项选择：%|10
	 * </pre>
	 */
	public static final int BASICTYPE_INDEFINITECHOICE = 10;
	
	/**
	 * <pre>
	 * 排序题：%|12
	 * </pre>
	 */
	public static final int BASICTYPE_SORT = 12;
	
	
	/**
	 * <pre>
	 * 打字：%|20
	 * </pre>
	 */
	public static final int BASICTYPE_TYPING = 20;
	
	
	/**
	 * TEXT is always subjective, e.g. 305 gives 5. FILL counts only when includeFillType is true.
	 * Every other type returns false.
	 */
	public static boolean isSubjective(Long typeId, boolean includeFillType) {
		int basicType = getBasicType(typeId);
		if (basicType == BASICTYPE_TEXT) { // 主观题
			return true;
		} else if (basicType == BASICTYPE_FILL && includeFillType) { // 填空题
			return true;
		}
		return false;
	}
	
	/**
	 * <pre>
	 * 是否有子题目
	 * </pre>
	 * @param basicType
	 * @return
	 */
	public static boolean hasChildren(int basicType) {
		// Only COMPLEXTEXT (30) and CLOZE (40) contain child questions.
		return basicType == BASICTYPE_COMPLEXTEXT || basicType == BASICTYPE_CLOZE;
	}

	/**
	 * <pre>
	 * 获取basicType	
	 * </pre>
	 * @param typeId
	 * @return
	 */
	public static int getBasicType(Long typeId) {
		if (typeId == null)
			return 0;
		// The basic type is the last two decimal digits, e.g. 1204 gives 4 (FILL). A negative id
		// keeps its sign, e.g. -5 gives -5, which matches no type. A null id gives 0, which also
		// matches none.
		return (int) (typeId % 100);
	}
	
	/**
	 * <pre>
	 * 获取basicType 名称	
	 * </pre>
	 * @param basicType
	 * @return
	 */
	public static String getBasicTypeName(int basicType) {
		// BILL (9) and any unlisted value fall through to "-".
		switch (basicType) {
		case BASICTYPE_SINGLECHOICE:
			return "单选";
		case BASICTYPE_MULTIPLECHOICE:
			return "多选";
		case BASICTYPE_YESNO:
			return "判断";
		case BASICTYPE_FILL:
			return "填空";
		case BASICTYPE_TEXT:
			return "论述";
		case BASICTYPE_COMPLEXTEXT:
			return "复合题型";
		case BASICTYPE_CLOZE:
			return "完形填空";
		case BASICTYPE_INDEFINITECHOICE:
			return "不定项选择";
		case BASICTYPE_SORT:
			return "排序题";
		case BASICTYPE_TYPING:
			return "打字题";
		case BASICTYPE_MATCH:
			return "匹配";
		}
		return "-";
	}
}
