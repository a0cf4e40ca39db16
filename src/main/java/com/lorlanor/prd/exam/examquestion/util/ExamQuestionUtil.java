/*
 * Converts exam questions between stored form and the edit/view form, and validates edited
 * questions. A stored question keeps its choices in an options JSON string and its correct answer
 * in an answer string, both shaped by the basic type (type id modulo 100): a 1-based index for
 * single choice (1, 3), a bitmask for other choice types (2, 10), letter_number links for matching
 * (6), an index array for ordering (12) and blank data for fill-in (4). The get… methods parse
 * those strings into DTO lists on a view object. validateExamQuestionBO rejects bad input, such as
 * missing matching lists that doMatchQuestion would fail on, and the do… methods then write
 * options and answer back onto an ExamQuestion or ExamPaperQuestion.
 */
package com.lorlanor.prd.exam.examquestion.util;

import com.alibaba.fastjson.JSON;
import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.mng.exam.examquestion.bo.ExamQuestionBO;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.exam.enums.ExamQuestiontypeEnum;
import com.lorlanor.prd.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperQuestionVO;
import com.lorlanor.prd.exam.examquestion.bean.ExamQuestionBlankDTO;
import com.lorlanor.prd.exam.examquestion.bean.ExamQuestionChoiceDTO;
import com.lorlanor.prd.exam.examquestion.bean.SortChoiceItem;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestion;
import com.lorlanor.prd.exam.examquestion.vo.ExamQuestionVO;
import com.lorlanor.prd.exam.examquestiontype.model.ExamQuestiontype;
import com.lorlanor.prd.exam.examquestiontype.service.IExamQuestiontypePlusService;
import com.lorlanor.prd.exception.PrdBaseException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class ExamQuestionUtil {
	private static final Logger log = LoggerFactory.getLogger(ExamQuestionUtil.class);

	/**
	 * 判断是否选择题
	 */
	public static boolean isChoiceQuestion(Long typeId) {
		if(typeId == null) {
			return false;
		}
		// The basic type is the remainder modulo 100, so type id 203 gives 3, a choice type; a
		// negative id gives a negative remainder and is never a choice question.
		int basicType = (int) (typeId % 100);
		if( basicType != 1 && basicType != 2 && basicType != 3 && basicType != 10) {
			return false;
		}
		return true;
	}

	public static List<ExamPaperQuestionVO> getExamPaperQuestionVOs(List<ExamPaperQuestion> models) {
		List<ExamPaperQuestionVO> list = new ArrayList<ExamPaperQuestionVO>();
		// A null list yields an empty result rather than null, and each element maps one-to-one,
		// so null models become null entries.
		for (int i = 0; models != null && i < models.size(); i++) {
			list.add(getExamPaperQuestionVO(models.get(i)));
		}
		return list;
	}
	
	/**
	 * 试卷问题
	 */
	public static ExamPaperQuestionVO getExamPaperQuestionVO(ExamPaperQuestion model) {
		if(model == null) {
			return null;
		}
		ExamPaperQuestionVO vo = ConvertUtil.convert(model, ExamPaperQuestionVO.class);
		// The model's disorder value is set explicitly onto the differently named isdisorder
		// property of the view.
		vo.setIsdisorder(model.getDisorder());
		return _getExamQuestionVO(model.getTypeId(), model.getOptions(), model.getAnswer(), vo);
	}
	
	/**
	 * 普通问题
	 */
	public static ExamQuestionVO getExamQuestionVO(ExamQuestion model) {
		if(model == null) {
			return null;
		}
		ExamQuestionVO vo = ConvertUtil.convert(model, ExamQuestionVO.class);
		return _getExamQuestionVO(model.getTypeId(), model.getOptions(), model.getAnswer(), vo);
	}
	
	/**
	 * Fills the type-specific fields of vo in place and returns the same object; typeId must be
	 * non-null or the modulo unboxing throws.
	 */
	public static <T extends ExamQuestionVO> T _getExamQuestionVO(Long typeId, String options, String answer, T vo) {
		int basicType = (int) (typeId % 100);
		boolean isChoiceQuestion = isChoiceQuestion(vo.getTypeId());
		if(isChoiceQuestion) {
			List<ExamQuestionChoiceDTO> choices = null;
			try {
				// fastjson is tried first; on failure the net.sf.json parser is tried, and if both
				// fail choices stays null, so no answer is marked and the view gets null choices.
				choices = JSON.parseArray(options, ExamQuestionChoiceDTO.class);
			}catch (Exception ex) {
				//Data could not be parsed: Field v can not be converted to String：解析错误需要捕获
				log.warn("_getExamQuestionVO error[a]==={}==={}", options, ex.getMessage());
				//解析错误需要捕获
				try {
					net.sf.json.JSONArray jsonArray=net.sf.json.JSONArray.fromObject(options);
					// An empty options array also leaves choices null rather than an empty list.
					if(jsonArray!=null&&jsonArray.size()>0){
						choices=new ArrayList<ExamQuestionChoiceDTO>(jsonArray.size());
						for(int i=0;i<jsonArray.size();i++){
							net.sf.json.JSONObject jsonObject=jsonArray.getJSONObject(i);
							ExamQuestionChoiceDTO dto=(ExamQuestionChoiceDTO)net.sf.json.JSONObject. toBean(jsonObject,ExamQuestionChoiceDTO.class);
							choices.add(dto);
						}
					}
				} catch (Exception e) {
					//不处理了
					log.warn("_getExamQuestionVO error[a2]==={}==={}", options, e.getMessage());
				}
			}
			boolean isSingle = (basicType == 1 || basicType == 3);
			if(isSingle) {
				// A non-numeric answer makes the parse inside the setter throw
				// NumberFormatException, which is not caught here.
				setSingleChoiceQuestionAnswer(answer, choices);
			}else {
				setMultiChoiceQuestionAnswer(answer, choices);
			}
			vo.setChoices(choices);
		}else if(basicType == 4) {
			// Fill-in questions are rebuilt from the answer string alone; options are not read.
			List<ExamQuestionBlankDTO> blanks = ExamQuestionBlankDTO.parseAnswer(answer);
			vo.setBlanks(blanks);
		}else if(basicType == 6) {
			//connecting line
			List<ExamQuestionChoiceDTO>[] choices = ExamQuestionChoiceDTO.parseMatchChoices(options, answer);
			// The parsed array holds the letter-side list at index 0 and the number-side list at
			// index 1; a shorter array leaves the missing side null.
			if(choices != null) {
				vo.setChoiceABCs(choices.length > 0 ? choices[0] : null);
				vo.setChoice123s(choices.length > 1 ? choices[1] : null);
			}
		}else if(basicType == 12) {
			//order question
			List<ExamQuestionChoiceDTO> choices = null;
			try {
				choices = JSON.parseArray(options, ExamQuestionChoiceDTO.class);
			}catch (Exception ex) {
				//Data could not be parsed: Field v can not be converted to StringField options.values[0]
				log.warn("_getExamQuestionVO error[b]==={}==={}", options, ex.getMessage());
			}
			// The answer is a JSON array where position i holds the index of the choice ranked i:
			// with three choices and answer [2,0,1], choice 2 gets orderNum 0, choice 0 gets 1 and
			// choice 1 gets 2. A short array or an out-of-range index is logged, and order numbers
			// set before the failure are kept.
			try {
			    net.sf.json.JSONArray jsonArray = net.sf.json.JSONArray.fromObject(answer);
			    for (int i = 0; choices != null && i < choices.size(); i++) {
				    choices.get(jsonArray.getInt(i)).setOrderNum(i);
			    }
			} catch (Exception ex) {
				log.warn("_getExamQuestionVO error[c]==={}==={}", answer, ex.getMessage());
			}
			vo.setChoices(choices);
		}
		return vo;
	}

	/**
	 * The answer is a 1-based choice index, so "2" checks the second choice; a value outside
	 * 1..size checks nothing, and a non-numeric answer throws NumberFormatException.
	 */
	public static void setSingleChoiceQuestionAnswer(String answer, List<ExamQuestionChoiceDTO> choices) {
		if(answer == null || answer.isEmpty() || choices == null || choices.isEmpty()) {
			return;
		}
		int nAnswer = Integer.parseInt(answer);
		for (int i = 0; i < choices.size(); i++) {
			if(i + 1 == nAnswer) {
				choices.get(i).setChecked(true);
				break;
			}
		}
	}
	
	public static void setMultiChoiceQuestionAnswer(String answer, List<ExamQuestionChoiceDTO> choices) {
		if(answer == null || answer.isEmpty() || choices == null || choices.isEmpty()) {
			return;
		}
		// Bit i marks choice i as correct, so "5" (binary 101) checks the first and third choices;
		// bits beyond the choice count are ignored.
		long nAnswer = Long.parseLong(answer);
		for (int i = 0; i < choices.size(); i++) {
			long tmp = (long) Math.pow(2, i);
			if((nAnswer & tmp) != 0) {
				choices.get(i).setChecked(true);
			}
		}
	}
	
	/**
	 * Returns null when the BO is acceptable, otherwise an error result carrying the first failed
	 * check. The type must exist in the question-type service, fetched from the Spring context.
	 */
	public static ApiResult validateExamQuestionBO(ExamQuestionBO bo) {
		IExamQuestiontypePlusService examQuestiontypePlusService = SpringUtil
				.getBean(IExamQuestiontypePlusService.class);
		ExamQuestiontype qtype = examQuestiontypePlusService.findById(bo.getTypeId());
		if (qtype == null) {
			return ApiResult.errMsg("题型不合法[" + bo.getTypeId() + "]");
		}

		int basicType = (int) (bo.getTypeId() % 100);
		// Types that contain sub-questions must be top-level, and their own score is forced to 0,
		// so this check mutates the BO.
		if (ExamQuestiontypeEnum.hasChildren(basicType)) {//包含子题目
			if (bo.getParentId() != null && bo.getParentId() != 0) {
				return ApiResult.errMsg(qtype.getTypename() + "不能作为子题目[" + bo.getTypeId() + "]");
			}
			bo.setScore(0d);// 设置题目分数为0
		}

		boolean isChoiceQuestion = isChoiceQuestion(bo.getTypeId());
		if (isChoiceQuestion) {
			List<ExamQuestionChoiceDTO> choices = bo.getChoices();
			// Choice questions need 2 to 26 choices, each with a non-blank title.
			if (choices == null || choices.size() < 2) {
				return ApiResult.errMsg("选项数量不足（最少2个选项）");
			}
			if (choices.size() > 26) {
				return ApiResult.errMsg("选项数量太多啦（最多26个选项）");
			}
			for (int i = 0; i < choices.size(); i++) {
				if (choices.get(i).getTitle() == null || StringUtils.isEmpty(choices.get(i).getTitle().trim())) {
					return ApiResult.errMsg("选项内容不能为空");
				}
			}
			boolean isSingle = (basicType == 1 || basicType == 3);
			long answer;
			if (isSingle) {
				answer = getSingleChoiceQuestionAnswer(bo);
			}else {
				answer = getMultiChoiceQuestionAnswer(bo);
			}
			// Zero means nothing was checked or, for single choice, more than one choice was
			// checked.
			if(answer == 0) {
				return ApiResult.errMsg("正确答案不合法");
			}
		}else if(basicType == 4) {//填空题
			List<ExamQuestionBlankDTO> blanks = bo.getBlanks();
			if (blanks == null || blanks.size() < 1) {
				return ApiResult.errMsg("空格数量不足（最少1个空格）");
			}
		}else if(basicType == 6) {//连线题
			//校验选项信息
			List<ExamQuestionChoiceDTO>[] abc123 = new List[] {bo.getChoiceABCs(), bo.getChoice123s()};
			for (int i = 0; i < abc123.length; i++) {
				List<ExamQuestionChoiceDTO> choices = abc123[i];
				if (choices == null || choices.size() < 2) {
					return ApiResult.errMsg("选项数量不足（最少2个选项）");
				}
				if (choices.size() > 26) {
					return ApiResult.errMsg("选项数量太多啦（最多26个选项）");
				}
				for (int j = 0; j < choices.size(); j++) {
					if (choices.get(j).getTitle() == null || StringUtils.isEmpty(choices.get(j).getTitle().trim())) {
						return ApiResult.errMsg("选项内容不能为空");
					}
				}
			}
			//校验选项关联
			List<ExamQuestionChoiceDTO> choiceABCs = bo.getChoiceABCs();
			// Each letter-side entry may link to a 1-based number-side position; null or
			// non-positive values count as unlinked, and at least one valid link is required.
			int linkNum = 0;
			for (int i = 0; i < choiceABCs.size(); i++) {
				Integer abcMatch123 = choiceABCs.get(i).getAbcMatch123();
				if(abcMatch123 != null && abcMatch123 > 0) {
					if(abcMatch123 > bo.getChoice123s().size()) {
						return ApiResult.errMsg("正确答案设置不合法");
					}
					linkNum ++;
				}
			}
			if(linkNum == 0) {
				return ApiResult.errMsg("未设置正确答案");
			}
		}
		return null;
	}

    /**
     * Returns the 1-based index of the checked choice, so the second choice gives 2.
     */
    private static long getSingleChoiceQuestionAnswer(ExamQuestionBO bo) {//0表示未选中或有多个选项被选中
    	List<ExamQuestionChoiceDTO> choices = bo.getChoices();
		long answer = 0;
		int checkedNum = 0;
		for (int i = 0; choices != null && i < choices.size(); i++) {
			if(choices.get(i).isChecked()) {
				checkedNum ++;
				answer = i + 1;
			}
		}
		// With more than one choice checked there is no single answer, so 0 is returned and
		// validation rejects it.
		if(checkedNum > 1) {
			return 0;
		}
		return answer;
	}

	private static long getMultiChoiceQuestionAnswer(ExamQuestionBO bo) {
    	List<ExamQuestionChoiceDTO> choices = bo.getChoices();
		long answer = 0;
		for (int i = 0; choices != null && i < choices.size(); i++) {
			if(choices.get(i).isChecked()) {
				// Adds 2^i for each checked choice, so checking the first and third gives 1 + 4 =
				// 5, the same bitmask setMultiChoiceQuestionAnswer decodes.
				answer += Math.pow(2, i);
			}
		}
		return answer;
	}
	
	/**
	 * Writes a choice question's options and answer through the setOptions/setAnswer setter of the
	 * target's class. Non-choice types return without change; a target that is neither entity
	 * class throws PrdBaseException.
	 */
	public static void doChoiceQuestion(ExamQuestionBO bo, Object examPaperQuestionOrExamQuestion) {
		boolean isChoiceQuestion = isChoiceQuestion(bo.getTypeId());
		if (!isChoiceQuestion) {
			return;
		}

		Method method = null;
		if (examPaperQuestionOrExamQuestion instanceof ExamQuestion) {
			try {
				method = ExamQuestion.class.getMethod("setOptions", String.class);
			} catch (NoSuchMethodException e) {
				throw new RuntimeException(e);
			}
		} else if (examPaperQuestionOrExamQuestion instanceof ExamPaperQuestion) {
			try {
				method = ExamPaperQuestion.class.getMethod("setOptions", String.class);
			} catch (NoSuchMethodException e) {
				throw new RuntimeException(e);
			}
		} else {
			throw new PrdBaseException("not ExamQuestion not ExamPaperQuestion");
		}
		try {
			// Options keep only choice titles; an empty or null choice list is written as null.
			method.invoke(examPaperQuestionOrExamQuestion, getOptions(bo.getChoices()));
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
		
		if (examPaperQuestionOrExamQuestion instanceof ExamQuestion) {
			try {
				method = ExamQuestion.class.getMethod("setAnswer", String.class);
			} catch (NoSuchMethodException e) {
				throw new RuntimeException(e);
			}
		} else if (examPaperQuestionOrExamQuestion instanceof ExamPaperQuestion) {
			try {
				method = ExamPaperQuestion.class.getMethod("setAnswer", String.class);
			} catch (NoSuchMethodException e) {
				throw new RuntimeException(e);
			}
		}

		int basicType = (int) (bo.getTypeId() % 100);
		boolean isSingle = (basicType == 1 || basicType == 3);
		try {
			// The answer is stored as the decimal string of the encoding, so a single-choice BO
			// with no single checked choice stores "0".
			method.invoke(examPaperQuestionOrExamQuestion,
					isSingle ? getSingleChoiceQuestionAnswer(bo) + "" : getMultiChoiceQuestionAnswer(bo) + "");
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Writes a matching question: options as the two title arrays, answer as a JSON array of
	 * letter_number link strings.
	 */
	public static void doMatchQuestion(ExamQuestionBO bo, Object examPaperQuestionOrExamQuestion) {
		int basicType = (int) (bo.getTypeId() % 100);
		boolean isMatch = (basicType == 6);
		
		if (!isMatch) {
			return;
		}
		
		List<ExamQuestionChoiceDTO> choiceABCs = bo.getChoiceABCs();
		com.alibaba.fastjson.JSONArray links = new com.alibaba.fastjson.JSONArray();
		// choiceABCs must be non-null here; validateExamQuestionBO rejects a null list first.
		for (int i = 0; i < choiceABCs.size(); i++) {
			Integer abcMatch123 = choiceABCs.get(i).getAbcMatch123();
			if(abcMatch123 == null) {
				continue;
			}
			// The letter is 'A' plus the index, so the second entry linked to position 3 gives
			// "B_3". The 26-choice limit keeps letters within A–Z; null links are skipped but zero
			// links are still written.
			String line = ((char)(65 + i)) + "_" + abcMatch123;
			links.add(line);
		}
		
		// Targets of any other class are left unchanged here, with no exception.
		if (examPaperQuestionOrExamQuestion instanceof ExamQuestion) {
			((ExamQuestion) examPaperQuestionOrExamQuestion).setOptions(getMatchOptions(bo.getChoiceABCs(), bo.getChoice123s()));
			((ExamQuestion) examPaperQuestionOrExamQuestion).setAnswer(links.toString());
		} else if (examPaperQuestionOrExamQuestion instanceof ExamPaperQuestion) {
			((ExamPaperQuestion) examPaperQuestionOrExamQuestion).setOptions(getMatchOptions(bo.getChoiceABCs(), bo.getChoice123s()));
			((ExamPaperQuestion) examPaperQuestionOrExamQuestion).setAnswer(links.toString());
		}
	}
	
	public static void doSortQuestion(ExamQuestionBO bo, Object examPaperQuestionOrExamQuestion) {
		int basicType = (int) (bo.getTypeId() % 100);
		boolean isSort = (basicType == 12);
		
		if (!isSort) {
			return;
		}
		
		List<ExamQuestionChoiceDTO> choices = bo.getChoices();
		List<SortChoiceItem> sortArray = new ArrayList<SortChoiceItem>();
		// Each choice is paired with its position and its order number, a missing order number
		// counting as 0, and SortChoiceItem builds the answer string from those pairs.
		for (int i = 0; i < choices.size(); i++) {
		    int choiceVal = i;
		    Integer orderNum = choices.get(i).getOrderNum();
		    sortArray.add(new SortChoiceItem(orderNum == null ? 0 : orderNum, choiceVal));
		}
		
		if (examPaperQuestionOrExamQuestion instanceof ExamQuestion) {
			((ExamQuestion) examPaperQuestionOrExamQuestion).setOptions(getOptions(bo.getChoices()));
			((ExamQuestion) examPaperQuestionOrExamQuestion).setAnswer(SortChoiceItem.getAnswer(sortArray));
		} else if (examPaperQuestionOrExamQuestion instanceof ExamPaperQuestion) {
			((ExamPaperQuestion) examPaperQuestionOrExamQuestion).setOptions(getOptions(bo.getChoices()));
			((ExamPaperQuestion) examPaperQuestionOrExamQuestion).setAnswer(SortChoiceItem.getAnswer(sortArray));
		}
	}
	
	/**
	 * Fill-in questions store only the answer, built from the blanks; the target's options are
	 * left as they were.
	 */
	public static void doFillQuestion(ExamQuestionBO bo, Object examPaperQuestionOrExamQuestion) {
		int basicType = (int) (bo.getTypeId() % 100);
		boolean isFill = (basicType == 4);
		
		if (!isFill) {
			return;
		}

		List<ExamQuestionBlankDTO> blanks = bo.getBlanks();
		Method method = null;
		if (examPaperQuestionOrExamQuestion instanceof ExamQuestion) {
			try {
				method = ExamQuestion.class.getMethod("setAnswer", String.class);
			} catch (NoSuchMethodException e) {
				throw new RuntimeException(e);
			}
		} else if (examPaperQuestionOrExamQuestion instanceof ExamPaperQuestion) {
			try {
				method = ExamPaperQuestion.class.getMethod("setAnswer", String.class);
			} catch (NoSuchMethodException e) {
				throw new RuntimeException(e);
			}
		} else {
			throw new PrdBaseException("not ExamQuestion not ExamPaperQuestion");
		}
		try {
			method.invoke(examPaperQuestionOrExamQuestion, ExamQuestionBlankDTO.getAnswerJSONString(blanks));
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Returns the serialized title array, or null for a null or empty list.
	 */
	private static String getOptions(List<ExamQuestionChoiceDTO> choices) {
		if (choices == null || choices.isEmpty()) {
			return null;
		}
		
		com.alibaba.fastjson.JSONArray jsonArray = getChoicesJsonArray(choices);
		return jsonArray.toString();
	}

	/**
	 * Only each choice's title is kept; checked flags, links and order numbers are dropped, since
	 * answers are stored separately.
	 */
	private static com.alibaba.fastjson.JSONArray getChoicesJsonArray(List<ExamQuestionChoiceDTO> choices) {
		if (choices == null || choices.isEmpty()) {
			return null;
		}
		com.alibaba.fastjson.JSONArray jsonArray = new com.alibaba.fastjson.JSONArray();
		for (int i = 0; i < choices.size(); i++) {
			com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
			jsonObject.put("title", choices.get(i).getTitle());
			jsonArray.add(jsonObject);
		}
		return jsonArray;
	}

	/**
	 * Produces a two-element outer array, letter-side titles first and number-side titles second;
	 * a null or empty side becomes a null element.
	 */
	private static String getMatchOptions(List<ExamQuestionChoiceDTO> choiceABCs , List<ExamQuestionChoiceDTO> choice123s) {
		com.alibaba.fastjson.JSONArray jsonArrayABC = getChoicesJsonArray(choiceABCs);
		com.alibaba.fastjson.JSONArray jsonArray123 = getChoicesJsonArray(choice123s);

		com.alibaba.fastjson.JSONArray jsonArray = new com.alibaba.fastjson.JSONArray();
		jsonArray.add(jsonArrayABC);
		jsonArray.add(jsonArray123);
		return jsonArray.toString();
	}
	
}
