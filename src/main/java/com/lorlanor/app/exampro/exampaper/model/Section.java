/*
 * Groups a list of questions under a type name and a title, and derives a question count and a
 * total score from them. Both derived values flatten any question with ComplexQuestion's basic
 * type into its direct children, so a group contributes its children rather than itself.
 */
package com.lorlanor.app.exampro.exampaper.model;

import java.util.List;

/**
 * 试题分组，例如某张试卷，可能分成两次部分，第一部分为选择题，第二部分为填空题。这是一个简单的试卷示例，没有更
 * 多的题目种类的嵌入。示例的试题结构如下。
 * <pre>
 * 第一部分：选择题
 * 		试题1
 *      试题2
 *      试题3
 * 第二部分：填空题
 * 		试题1
 *      试题2
 *      试题3
 * </pre>
 *
 */
public class Section {
	private String typeName;
	private String title;
	private List<AbstractBaseQuestion> questions;
	

	/**
	 * 获得当前Section的题型名称
	 * @return 题型名称
	 */
	public String getTypeName() {
		return typeName;
	}

	/**
	 * 设置当前Section的题型名称
	 * @param typeName 题型名称
	 */
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	

	/**
	 * 获得当前Section的标题，例如试番一中选择题目中的
	 * 【一、单项选择题，共x小题，每小题x.x分，共x.x分。】
	 * @return 标题
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * 设置当前Section的标题，例如试番一中选择题目中的
	 * 【一、单项选择题，共x小题，每小题x.x分，共x.x分。】
	 * @param title 标题
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	
	/**
	 * 获得当前Section的试题数目，如果试题中含有复合题，则在复合题中计算子题数目。
	 * @return 当前Section的试题数目
	 */
	public int getQuestionsDeepNum() {
		if (questions == null || questions.isEmpty())
			return 0;
		else {
			int cnt = 0;
			for (int i=0; i<questions.size(); i++) {
				AbstractBaseQuestion q = questions.get(i);
				// The type is told by basic type rather than instanceof, and only a group's direct
				// children count, so a nested group among them counts as one. For example, a
				// single choice, a group of 3 and a fill question give 1+3+1 = 5. A group with
				// null children adds 0.
				if (q.getBasicType() != ComplexQuestion.BASICTYPE)
					cnt += 1;
				else {
					ComplexQuestion cq = (ComplexQuestion)q;
					if (cq.children != null)
						cnt += cq.children.size();
				}
			}
			return cnt;
		}
	}
	
	/**
	 * 获得当前Section的试题总分
	 * @return 当前Section的试题总分
	 */
	public Double getTotalScore() {
		if (questions == null || questions.isEmpty())
			return 0d;
		else {
			double sum = 0d;
			for (int i=0; i<questions.size(); i++) {
				AbstractBaseQuestion q = questions.get(i);
				// A null score counts as 0, and for a group only the children's scores are summed,
				// never the group's own. For example, a question scoring 2.0 plus a group whose
				// children score 1.5 and null gives 3.5.
				if (q.getBasicType() != ComplexQuestion.BASICTYPE)
					sum += q.getScore()==null?0:q.getScore();
				else {
					ComplexQuestion cq = (ComplexQuestion)q;
					for (int j=0; cq.children!=null&&j<cq.children.size(); j++)
						sum += cq.children.get(j).getScore()==null?0:cq.getChildren().get(j).getScore();
				}
			}
			return sum;
		}
	}
	
	/**
	 * 获得当前Section的试题列表
	 * @return 试题列表
	 */
	public java.util.List<AbstractBaseQuestion> getQuestions() {
		return questions;
	}
	
	/**
	 * 设置当前Section的试题列表
	 * @param questions 试题列表
	 */
	public void setQuestions(java.util.List<AbstractBaseQuestion> questions) {
		this.questions = questions;
	}
}
