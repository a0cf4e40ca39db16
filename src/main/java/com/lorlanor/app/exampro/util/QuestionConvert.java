/*
 * Static converters that turn a stored ExamPaperQuestion into one of the exam question models.
 * Each converter copies the id and content, parses the options JSON into Choice lists where the
 * type has choices, and sets score and answer time except for complex questions. Every converter
 * finishes with setFields, which fills in the media settings and, only on request, the correct
 * answer. The shorter overloads pass false for withCorrectAnswer, so callers get no answer unless
 * they ask for one.
 */
package com.lorlanor.app.exampro.util;

import com.lorlanor.app.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.app.exampro.exampaper.model.AbstractBaseQuestion;
import com.lorlanor.app.exampro.exampaper.model.Choice;
import com.lorlanor.app.exampro.exampaper.model.ComplexQuestion;
import com.lorlanor.app.exampro.exampaper.model.FillQuestion;
import com.lorlanor.app.exampro.exampaper.model.IndefiniteChoiceQuestion;
import com.lorlanor.app.exampro.exampaper.model.MatchQuestion;
import com.lorlanor.app.exampro.exampaper.model.MultipleChoiceQuestion;
import com.lorlanor.app.exampro.exampaper.model.RandomComp;
import com.lorlanor.app.exampro.exampaper.model.SingleChoiceQuestion;
import com.lorlanor.app.exampro.exampaper.model.TextQuestion;
import com.lorlanor.app.exampro.exampaper.model.YesNoQuestion;

import java.util.ArrayList;
import java.util.Collections;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class QuestionConvert extends BaseQuestionConvert {

	/**
	 * One shared comparator instance, used by the single, multiple and indefinite choice
	 * converters to reorder their choices when disorderChoice is true.
	 */
	private static RandomComp randomComp = new RandomComp();

	/**
	 * Called last by every converter; it reads only the media path, play count and answer from pq.
	 */
	private static void setFields(AbstractBaseQuestion question, ExamPaperQuestion pq, boolean withCorrectAnswer) {
		// 媒体文件路径；播放次数未设置为0，非正数时视为999次
		question.setMediaFilePath(pq.getMediaFilePath());
		// A path of only whitespace counts as absent, so path "  " with playCount 3 gives a play
		// count of 0.
		if(question.getMediaFilePath() != null && !question.getMediaFilePath().trim().isEmpty()) {
			if(pq.getPlayCount() == null) {
				question.setMediaPlayCount(0);
			} else if(pq.getPlayCount() > 0) {
				question.setMediaPlayCount(pq.getPlayCount());
			} else {
				question.setMediaPlayCount(999);
			}
		} else {
			question.setMediaPlayCount(0);
		}
		
		
		
		// When false the correct answer is never set here, which keeps it out of models built for
		// answering.
		if(withCorrectAnswer) {
			question.setCorrectAnswer(pq.getAnswer());
		}
	}

	public static ComplexQuestion toComplexQuestion(ExamPaperQuestion pq){
		ComplexQuestion complexq = new ComplexQuestion(pq.getQuestionId(), pq.getContent());
		// Complex questions always pass false, and no score or answer time is copied for them.
		setFields(complexq, pq, false);
		return complexq;
	}
	
	public static FillQuestion toFillQuestion(ExamPaperQuestion pq){
		return toFillQuestion(pq, false);
	}
	
	public static FillQuestion toFillQuestion(ExamPaperQuestion pq, boolean withCorrectAnswer){
		FillQuestion fill = new FillQuestion(pq.getQuestionId(), pq.getContent());
		fill.setScore(pq.getScore());

		// Concatenation yields a String whatever type the answer has, so it can be parsed as JSON
		// text.
		String fillAnswer = pq.getAnswer() + "";
		fillAnswer = fillAnswer.replaceAll("\n", "").replaceAll("\r", "");
		// The answer must be a JSON array, with one element per blank; for example, an answer of
		// ["x","y"] gives 2 blanks.
		int blankNum = JSONArray.fromObject(fillAnswer).size();
		// Each slot starts null, and its length comes from the answer.
		fill.setBlanks(new String[blankNum]);
		fill.setAnswerTime(pq.getAnswerTime());
		setFields(fill, pq, withCorrectAnswer);
		return fill;
	}

	public static MatchQuestion toMatchQuestion(ExamPaperQuestion pq) {
		return toMatchQuestion(pq, false);
	}

	public static MatchQuestion toMatchQuestion(ExamPaperQuestion pq, boolean withCorrectAnswer) {
		MatchQuestion matchq = new MatchQuestion(pq.getQuestionId(), pq.getContent());
		matchq.setScore(pq.getScore());
		// Both lists are set before parsing, so a null or empty options string still yields two
		// empty lists.
		matchq.setChoiceABCs(new ArrayList<Choice>());
		matchq.setChoice123s(new ArrayList<Choice>());

		String options = pq.getOptions();
		if(options != null && options.length()>0){
			// Each line break becomes an HTML break; "a\r\nb" turns into "a<br/><br/>b", because
			// \n is replaced first and \r after it.
			options = options.replaceAll("\n", "<br/>").replaceAll("\r", "<br/>");
			JSONArray tmp = JSONArray.fromObject(options);
			// Options must be an array of two arrays: index 0 fills choiceABCs and index 1 fills
			// choice123s, with each Choice given its 0-based position.
			JSONArray abcs = tmp.getJSONArray(0);
			JSONArray numbers = tmp.getJSONArray(1);
			for (int i = 0; i < abcs.size(); i++) {
				JSONObject jObj = abcs.getJSONObject(i);
				Choice c = new Choice(jObj.getString("title"),i);
				matchq.getChoiceABCs().add(c);
			}
			for (int i = 0; i < numbers.size(); i++) {
				JSONObject jObj = numbers.getJSONObject(i);
				Choice c = new Choice(jObj.getString("title"),i);
				matchq.getChoice123s().add(c);
			}
		}
		matchq.setAnswerTime(pq.getAnswerTime());
		setFields(matchq, pq, withCorrectAnswer);
		return matchq;
	}

	public static SingleChoiceQuestion toSingleChoiceQuestion(ExamPaperQuestion pq, boolean disorderChoice) {
		return toSingleChoiceQuestion(pq, disorderChoice, false);
	}

	public static SingleChoiceQuestion toSingleChoiceQuestion(ExamPaperQuestion pq, boolean disorderChoice , boolean withCorrectAnswer) {
		SingleChoiceQuestion sc = new SingleChoiceQuestion(pq.getQuestionId(), pq.getContent());
		sc.setChoices(new ArrayList<Choice>());
		String options = pq.getOptions();
		if(options != null && options.length()>0){
			options = options.replaceAll("\n", "<br/>").replaceAll("\r", "<br/>");
			JSONArray tmp = JSONArray.fromObject(options);
			for (int i = 0; i < tmp.size(); i++) {
				JSONObject jObj = tmp.getJSONObject(i);
				// Single choice positions start at 1, unlike the multiple and indefinite
				// converters, which start at 0.
				Choice c = new Choice(jObj.getString("title"),i+1);
				sc.getChoices().add(c);
			}
		}
		sc.setScore(pq.getScore());
		// Sorting runs after every Choice has its position value, so that value still reflects the
		// stored order while the list order changes.
		if(disorderChoice)Collections.sort(sc.getChoices(), randomComp);
		sc.setAnswerTime(pq.getAnswerTime());
		setFields(sc, pq, withCorrectAnswer);
		return sc;
	}

	public static MultipleChoiceQuestion toMultipleChoiceQuestion(ExamPaperQuestion pq, boolean disorderChoice ) {
		return toMultipleChoiceQuestion(pq, disorderChoice, false);
	}

	public static MultipleChoiceQuestion toMultipleChoiceQuestion(ExamPaperQuestion pq, boolean disorderChoice, boolean withCorrectAnswer ) {
		MultipleChoiceQuestion mc = new MultipleChoiceQuestion(pq.getQuestionId(), pq.getContent());
		mc.setChoices(new ArrayList<Choice>());
		String options = pq.getOptions();
		if(options != null && options.length()>0){
			options = options.replaceAll("\n", "<br/>").replaceAll("\r", "<br/>");
			JSONArray tmp = JSONArray.fromObject(options);
			for (int i = 0; i < tmp.size(); i++) {
				JSONObject jObj = tmp.getJSONObject(i);
				// Multiple choice positions start at 0, so the third option gets 2.
				Choice c = new Choice(jObj.getString("title"),i);
				mc.getChoices().add(c);
			}
		}
		mc.setScore(pq.getScore());
		// The reorder runs after the score is set and before setFields; only the list order
		// changes.
		if(disorderChoice)Collections.sort(mc.getChoices(), randomComp);
		mc.setAnswerTime(pq.getAnswerTime());
		setFields(mc, pq, withCorrectAnswer);
		return mc;
	}

	public static YesNoQuestion toYesNoQuestion(ExamPaperQuestion pq) {
		return toYesNoQuestion(pq, false);
	}

	public static YesNoQuestion toYesNoQuestion(ExamPaperQuestion pq, boolean withCorrectAnswer ) {
		YesNoQuestion yesno = new YesNoQuestion(pq.getQuestionId(), pq.getContent());
		// Yes/no choices are never reordered and, like single choice, take positions starting at
		// 1.
		yesno.setChoices(new ArrayList<Choice>());
		String options = pq.getOptions();
		if(options != null && options.length()>0){
			options = options.replaceAll("\n", "<br/>").replaceAll("\r", "<br/>");
			JSONArray tmp = JSONArray.fromObject(options);
			for (int i = 0; i < tmp.size(); i++) {
				JSONObject jObj = tmp.getJSONObject(i);
				Choice c = new Choice(jObj.getString("title"),i+1);
				yesno.getChoices().add(c);
			}
		}
		yesno.setScore(pq.getScore());
		yesno.setAnswerTime(pq.getAnswerTime());
		setFields(yesno, pq, withCorrectAnswer);
		return yesno;
	}

	public static IndefiniteChoiceQuestion toIndefiniteChoiceQuestion(ExamPaperQuestion pq, boolean disorderChoice ) {
		return toIndefiniteChoiceQuestion(pq, disorderChoice, false);
	}

	public static IndefiniteChoiceQuestion toIndefiniteChoiceQuestion(ExamPaperQuestion pq, boolean disorderChoice ,boolean withCorrectAnswer) {
		IndefiniteChoiceQuestion ic = new IndefiniteChoiceQuestion(pq.getQuestionId(), pq.getContent());
		ic.setChoices(new ArrayList<Choice>());
		String options = pq.getOptions();
		if(options != null && options.length()>0){
			options = options.replaceAll("\n", "<br/>").replaceAll("\r", "<br/>");
			JSONArray tmp = JSONArray.fromObject(options);
			for (int i = 0; i < tmp.size(); i++) {
				JSONObject jObj = tmp.getJSONObject(i);
				// Indefinite choice positions start at 0, the same as for multiple choice.
				Choice c = new Choice(jObj.getString("title"),i);
				ic.getChoices().add(c);
			}
		}
		ic.setScore(pq.getScore());
		// The shared comparator reorders the list only when disorderChoice is true; otherwise the
		// stored order is kept.
		if(disorderChoice)Collections.sort(ic.getChoices(), randomComp);
		ic.setAnswerTime(pq.getAnswerTime());
		setFields(ic, pq, withCorrectAnswer);
		return ic;
	}

	public static TextQuestion toTextQuestion(ExamPaperQuestion pq) {
		return toTextQuestion(pq, false);
	}

	/**
	 * Text questions parse no options; only score, answer time and the fields from setFields are
	 * set.
	 */
	public static TextQuestion toTextQuestion(ExamPaperQuestion pq, boolean withCorrectAnswer) {
		TextQuestion textq =  new TextQuestion(pq.getQuestionId(), pq.getContent());
		textq.setScore(pq.getScore());
		textq.setAnswerTime(pq.getAnswerTime());
		setFields(textq, pq, withCorrectAnswer);
		return textq;
	}

}
