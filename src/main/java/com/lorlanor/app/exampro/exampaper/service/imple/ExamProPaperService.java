/*
 * Turns a stored exam paper into sections of typed question objects, and copies a paper's
 * generation settings to a new or existing paper. loadById reads the paper, its paper types and
 * its paper questions, and asks getPaperStructure for a JSON list of sections that hold question
 * ids. It then converts each top-level question, and the children of composite ones, by type code.
 * The structure comes from the paper's JSON content when that parses; otherwise it is rebuilt from
 * the paper types, and both builders mark the shared question objects as checked so each question
 * is placed once. copyPaper and overwriteTpl both run _innerCopyPaper, which picks copy helpers by
 * paperMethod and then copies resource relations.
 */
package com.lorlanor.app.exampro.exampaper.service.imple;

import com.lorlanor.app.exam.exampaper.dao.IExamPaperQuestionDao;
import com.lorlanor.app.exam.exampaper.dao.IExamPaperTypeDao;
import com.lorlanor.app.exam.exampaper.model.ExamPaper;
import com.lorlanor.app.exam.exampaper.model.ExamPaperDifficulty;
import com.lorlanor.app.exam.exampaper.model.ExamPaperHaveques;
import com.lorlanor.app.exam.exampaper.model.ExamPaperKnowledge;
import com.lorlanor.app.exam.exampaper.model.ExamPaperKnowledgeDiffi;
import com.lorlanor.app.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.app.exam.exampaper.model.ExamPaperType;
import com.lorlanor.app.exam.exampaper.service.IExamPaperDifficultyService;
import com.lorlanor.app.exam.exampaper.service.IExamPaperHavequesService;
import com.lorlanor.app.exam.exampaper.service.IExamPaperKnowledgeDiffiService;
import com.lorlanor.app.exam.exampaper.service.IExamPaperKnowledgeService;
import com.lorlanor.app.exam.exampaper.service.IExamPaperQuestionService;
import com.lorlanor.app.exam.exampaper.service.IExamPaperService;
import com.lorlanor.app.exam.exampaper.service.IExamPaperTypeService;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperDifficultyQuery;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperHavequesQuery;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperKnowledgeDiffiQuery;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperKnowledgeQuery;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperQuestionQuery;
import com.lorlanor.app.exam.exampaper.vo.ExamPaperTypeQuery;
import com.lorlanor.app.exam.examquestiontype.model.ExamQuestiontype;
import com.lorlanor.app.exam.examquestiontype.service.IExamQuestiontypeService;
import com.lorlanor.app.exampro.common.model.KeyValuePair;
import com.lorlanor.app.exampro.exampaper.dao.IExamProPaperDao;
import com.lorlanor.app.exampro.exampaper.model.ComplexQuestion;
import com.lorlanor.app.exampro.exampaper.model.ExamPaperWrapper;
import com.lorlanor.app.exampro.exampaper.model.FillQuestion;
import com.lorlanor.app.exampro.exampaper.model.IndefiniteChoiceQuestion;
import com.lorlanor.app.exampro.exampaper.model.MatchQuestion;
import com.lorlanor.app.exampro.exampaper.model.MultipleChoiceQuestion;
import com.lorlanor.app.exampro.exampaper.model.RandomComp;
import com.lorlanor.app.exampro.exampaper.model.Section;
import com.lorlanor.app.exampro.exampaper.model.SingleChoiceQuestion;
import com.lorlanor.app.exampro.exampaper.model.TextQuestion;
import com.lorlanor.app.exampro.exampaper.model.YesNoQuestion;
import com.lorlanor.app.exampro.exampaper.service.IExamProPaperService;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplAttr;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplItem;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplQBank;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplQType;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplAttrService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplItemService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplQBankService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplQTypeService;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplAttrQuery;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplItemQuery;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplQBankQuery;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplQTypeQuery;
import com.lorlanor.app.exampro.examquestion.util.ExamQuestionClobUtil;
import com.lorlanor.app.exampro.util.QuestionConvert;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.framework.common.jdbc.IPrimaryKey;
import com.lorlanor.framework.common.page.IQuery;
import com.lorlanor.prd.exam.examresourcerelation.model.ExamResourceRelation;
import com.lorlanor.prd.exam.examresourcerelation.service.IExamResourceRelationPlusService;
import com.lorlanor.prd.exam.examresourcerelation.vo.ExamResourceRelationQuery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExamProPaperService implements IExamProPaperService {
	
	/**
	 * Used when parsing the stored structure throws, just before falling back to the rebuilt
	 * structure.
	 */
	private static final Logger log = LoggerFactory.getLogger(ExamProPaperService.class);
	
	@Autowired
	private IExamResourceRelationPlusService examResourceRelationPlusService;

	private IExamPaperService examPaperService;

	private IExamPaperQuestionService examPaperQuestionService;
	
	private IExamQuestiontypeService examQuestiontypeService;
	
	private IExamPaperTypeService examPaperTypeService;
	
	 private IExamPaperTypeDao examPaperTypeDao;
	
	 private IExamPaperQuestionDao examPaperQuestionDao;

	 /**
	  * Backs the two read-only lookups findAllCorrectAnswers and findAllQuestionKnowledges.
	  */
	 private IExamProPaperDao examProPaperDao;
	 
	 
	 
	 /**
	  * These six services serve the copy helpers; each helper deletes the target paper's rows
	  * through one of them before inserting the copies.
	  */
	 private IExamPaperTplQBankService examPaperTplQBankService;

	 private IExamPaperTplQTypeService examPaperTplQTypeService;

	 private IExamPaperHavequesService examPaperHavequesService;

	 private IExamPaperDifficultyService examPaperDifficultyService;

	 private IExamPaperKnowledgeService examPaperKnowledgeService;

	 private IExamPaperKnowledgeDiffiService examPaperKnowledgeDiffiService;
	
	/**
	 * Delegates with withCorrectanswer set to false.
	 */
	@Override
	public ExamPaperWrapper loadById(Long paperId,boolean disorderQuestion,boolean disorderChoice) {
		return loadById(paperId, disorderQuestion, disorderChoice,false);
	}

	/**
	 * Returns null when no paper has that id. Sections keep the structure's order, and questions
	 * inside a section keep it too unless disorderQuestion sorts them with RandomComp.
	 * disorderChoice reaches the converters for top-level choice questions; children of composite
	 * questions are converted with false.
	 */
	@Override
	public ExamPaperWrapper loadById(Long paperId, 
			boolean disorderQuestion, 
			boolean disorderChoice,
			boolean withCorrectanswer) {

		RandomComp randomComp=new RandomComp();
		
		ExamPaper paper = examPaperService.getById(paperId);
		if(paper==null) {
			return null;
		}

		ExamPaperWrapper paperWrapper=new ExamPaperWrapper(paperId);
		paperWrapper.setTitle(paper.getTitle());

		// findAll(null) loads every question type; the structure builders resolve each section's
		// type name from this list by typeId.
		List<ExamQuestiontype> allTypes = examQuestiontypeService.findAll(null);

		ExamPaperTypeQuery examPaperTypeQuery=new ExamPaperTypeQuery();
		examPaperTypeQuery.setPaperId(paper.getPaperId());
		// The order matters: buildPaperStructure emits one section per paper type in this order.
		examPaperTypeQuery.getPage().setSortColumns("createdate,ptId");
		List<ExamPaperType> examPaperTypes = examPaperTypeService.findAll(examPaperTypeQuery);

		ExamPaperQuestionQuery examPaperQuestionQuery=new ExamPaperQuestionQuery();
		examPaperQuestionQuery.setPaperId(paper.getPaperId());
		// The loaded objects carry the checked flags that both structure builders set, and they
		// serve the lookups by questionId below.
		examPaperQuestionQuery.getPage().setSortColumns("typeId,createdate,pqId");
		List<ExamPaperQuestion> examPaperQuestions = examPaperQuestionService.findAll(examPaperQuestionQuery);
		
		// Each element is {typeName, title, questions}, where questions holds questionId values,
		// not pqId values.
		JSONArray jStruct=getPaperStructure(paper,allTypes,examPaperTypes,examPaperQuestions);

		List<Section> sections=new ArrayList<Section>();

		for (int i = 0; i < jStruct.size(); i++) {
			Section section=new Section();

			JSONObject jStructElem = jStruct.getJSONObject(i);
			// A missing title becomes an empty string; typeName has no default, and json-lib's
			// getString throws if it is absent.
			section.setTitle(jStructElem.has("title")?jStructElem.getString("title"):"");
			section.setTypeName(jStructElem.getString("typeName"));
			section.setQuestions(new ArrayList<>());
			JSONArray jQuestions = jStructElem.getJSONArray("questions");
			for (int j = 0; j < jQuestions.size(); j++) {
				long qid = jQuestions.getLong(j);
				
				// The lookup is by questionId and takes the first match; ids with no matching
				// paper question are skipped.
				ExamPaperQuestion pq = findByQuestionid(qid, examPaperQuestions);
				if(pq!=null) {
					//Clob类型需要单独查询
					String contentClob = ExamQuestionClobUtil.loadContentLob(pq);
					// Loaded values replace content and options only when non-null, so otherwise
					// the row's own values stay.
					String optionsClob = ExamQuestionClobUtil.loadOptionsLob(pq);
					if(contentClob!=null) pq.setContent(contentClob);
					if(optionsClob!=null) pq.setOptions(optionsClob);
					// Child questions of a composite are not placed here; case 30 attaches them
					// under their parent.
					if(pq.getParentId()!=null && pq.getParentId()!=0) continue;
					
					// The type code is typeId modulo 100, so typeId 102 and typeId 2 both land in
					// case 2, multiple choice. Codes with no case, such as 7, produce no question
					// and drop out of the section.
					switch (((int) (pq.getTypeId() % 100))) {
					case 1:
						SingleChoiceQuestion sc=QuestionConvert.toSingleChoiceQuestion(pq, disorderChoice,withCorrectanswer);
						section.getQuestions().add(sc);
						break;
					case 2:
						MultipleChoiceQuestion mc=QuestionConvert.toMultipleChoiceQuestion(pq, disorderChoice,withCorrectanswer);
						section.getQuestions().add(mc);
						break;
					case 3:
						YesNoQuestion yesno=QuestionConvert.toYesNoQuestion(pq,withCorrectanswer);
						section.getQuestions().add(yesno);
						break;
					case 4:
						FillQuestion fillq=QuestionConvert.toFillQuestion(pq,withCorrectanswer);
						section.getQuestions().add(fillq);
						break;
					case 5:
						TextQuestion textq=QuestionConvert.toTextQuestion(pq,withCorrectanswer);
						section.getQuestions().add(textq);
						break;
					case 6:
						MatchQuestion matchq=QuestionConvert.toMatchQuestion(pq,withCorrectanswer);
						section.getQuestions().add(matchq);
						break;
					case 10:
						IndefiniteChoiceQuestion ic=QuestionConvert.toIndefiniteChoiceQuestion(pq,disorderChoice,withCorrectanswer);
						section.getQuestions().add(ic);
						break;
					case 30:
						ComplexQuestion complexq=QuestionConvert.toComplexQuestion(pq);
						complexq.setChildren(new ArrayList<>());//空的子试题

						// Children come from a separate query by paperId and parentId, ordered by
						// createdate and pqId, not from examPaperQuestions.
						ExamPaperQuestionQuery childQuery=new ExamPaperQuestionQuery();
						childQuery.setPaperId(paper.getPaperId());
						childQuery.setParentId(complexq.getQuestionId());
						childQuery.getPage().setSortColumns("createdate,pqId");
						List<ExamPaperQuestion> childQuestions = examPaperQuestionService.findAll(childQuery);

						for (ExamPaperQuestion cpq : childQuestions) {
							// Re-checks the link in memory, so a row is attached only when its
							// parentId equals this question's questionId.
							if(cpq.getParentId()==null) continue;
							if(cpq.getParentId().longValue()!=pq.getQuestionId().longValue()) continue;
							// Uses the same type-code mapping as the outer switch; each child gets
							// the composite's questionId as parentId.
							switch (((int) (cpq.getTypeId() % 100))) {
							case 1:
								SingleChoiceQuestion csc=QuestionConvert.toSingleChoiceQuestion(cpq, false,withCorrectanswer);
								csc.setParentId(complexq.getQuestionId());
								complexq.getChildren().add(csc);
								break;
							case 2:
								MultipleChoiceQuestion cmc=QuestionConvert.toMultipleChoiceQuestion(cpq, false,withCorrectanswer);
								cmc.setParentId(complexq.getQuestionId());
								complexq.getChildren().add(cmc);
								break;
							case 3:
								YesNoQuestion cyesno=QuestionConvert.toYesNoQuestion(cpq,withCorrectanswer);
								cyesno.setParentId(complexq.getQuestionId());
								complexq.getChildren().add(cyesno);
								break;
							case 4:
								FillQuestion cfillq=QuestionConvert.toFillQuestion(cpq,withCorrectanswer);
								cfillq.setParentId(complexq.getQuestionId());
								complexq.getChildren().add(cfillq);
								break;
							case 5:
								TextQuestion ctextq=QuestionConvert.toTextQuestion(cpq,withCorrectanswer);
								ctextq.setParentId(complexq.getQuestionId());
								complexq.getChildren().add(ctextq);
								break;
							case 6:
								MatchQuestion cmatchq=QuestionConvert.toMatchQuestion(cpq,withCorrectanswer);
								cmatchq.setParentId(complexq.getQuestionId());
								complexq.getChildren().add(cmatchq);
								break;
								
							case 10:
								IndefiniteChoiceQuestion cic=QuestionConvert.toIndefiniteChoiceQuestion(cpq,false,withCorrectanswer);
								cic.setParentId(complexq.getQuestionId());
								complexq.getChildren().add(cic);
								break;
							case 30:
								//再下级不能出现复合试题
								break;
							}
						}
						
						// The composite is added after its children; if none matched, its children
						// list stays empty.
						section.getQuestions().add(complexq);
						break;
					}					
				}
				
			}
			
			// The sort runs per section, so questions never move between sections, and the
			// children inside a composite are not reordered.
			if(disorderQuestion) {
				Collections.sort(section.getQuestions(), randomComp);
			}
			
			sections.add(section);
		}
		
		paperWrapper.setSections(sections);
		
		return paperWrapper;
	}
	
	/**
	 * Blank or null content means rebuild from paper types. Otherwise the content is parsed, and
	 * any exception there, such as malformed JSON or an entry without a type key, logs the paper
	 * id and falls back to the rebuild.
	 */
	private JSONArray getPaperStructure(ExamPaper paper,List<ExamQuestiontype> allTypes,List<ExamPaperType> types,List<ExamPaperQuestion> questions) {
		String content = paper.getContent();
		if(content==null ||content.trim().isEmpty()) {
			return buildPaperStructure(paper,allTypes,types,questions);
		}
		
		JSONArray jStruct;
		try {
			jStruct=loadPaperStructure(paper,allTypes,types,questions);
		}catch (Exception ex) {
			log.error("loadPaperStructure error[paperId:"+paper.getPaperId()+"]", ex);
			return buildPaperStructure(paper,allTypes,types,questions);
		}
		return jStruct;
	}
	
	/**
	 * 从试卷的内容加载试卷结构
	 * @param paper
	 * @param types
	 * @param questions
	 * @return
	 */
	private JSONArray loadPaperStructure(ExamPaper paper,List<ExamQuestiontype> allTypes,List<ExamPaperType> types,List<ExamPaperQuestion> questions) throws Exception{
		// Content is a JSON array of entries, each with an integer type and an id array. A type 3
		// entry opens a section whose id[0] is a ptId, and a type 1 entry lists pqIds for the
		// current section. The sections returned list questionIds.
		JSONArray jStruct;
		
		JSONArray jAry=JSONArray.fromObject(paper.getContent());

		// An empty array falls back to the structure built from paper types.
		if(jAry.isEmpty()) return buildPaperStructure(paper,allTypes,types,questions);
		
		jStruct = new JSONArray();
		// Clears the checked flags so marks from an earlier pass over the same list can't hide
		// questions.
		for (int i = 0; questions!=null && i < questions.size(); i++) {
			questions.get(i).setChecked(false);
		}
		
		JSONObject jCurrentSection = null,jObj=null;
		JSONArray jCurrentSectionQuestions=null,jPt=null;
		ExamPaperType pt=null;
		ExamQuestiontype type0=null;
		ExamPaperQuestion pq = null;
		int nType;
		long pqId;
		
		// Raw list of every pqId from type 1 entries, in content order and including those before
		// the first title; it later orders the leftover questions.
		List sortAllList = new ArrayList();
		for (int i = 0; i < jAry.size(); i++) {
			jObj = jAry.getJSONObject(i);
			nType = jObj.getInt("type");
			jPt = jObj.getJSONArray("id");

			// A title whose ptId or type id can't be resolved is skipped, so the questions after
			// it join the previous section.
			if (nType == 3) {//title
				pt = findByPtid(jPt.getLong(0), types);
				if(pt==null) continue;
				type0 = findByTypeid(pt.getTypeId(), allTypes);
				if(type0==null) continue;
				
				//开始新的一节
				if (jCurrentSection != null && jCurrentSectionQuestions.size() > 0) {
					// A previous section is flushed only if it gathered questions, so a title with
					// no questions produces no section.
					jCurrentSection.put("questions", jCurrentSectionQuestions);
					jStruct.add(jCurrentSection);
				}
				jCurrentSection = new JSONObject();
				jCurrentSectionQuestions = new JSONArray();

				jCurrentSection.put("typeName", type0.getTypeName());
				jCurrentSection.put("title", pt.getNotes());
			} else if (nType == 1) {
				// Recorded before the section check, so pqIds that come before the first title
				// still count when leftovers are ordered.
				sortAllList.addAll(jPt);
				if(jCurrentSection==null) continue;
				
				for (int j = 0; j < jPt.size(); j++) {
					pqId = jPt.getLong(j);

					pq = findByPqid(pqId, questions);
					// Unknown pqIds, repeats and child questions are skipped; the checked flag
					// keeps a question out of a second section.
					if(pq==null || pq.isChecked()) continue;
					if(pq.getParentId()!=null && pq.getParentId()>0) continue;
					pq.setChecked(true);

					jCurrentSectionQuestions.add(pq.getQuestionId());
				}
			}
		}
		// Flushes the last open section under the same non-empty rule.
		if (jCurrentSection != null && jCurrentSectionQuestions.size() > 0) {
			jCurrentSection.put("questions", jCurrentSectionQuestions);
			jStruct.add(jCurrentSection);
		}

		// Leftovers are unchecked top-level questions, collected here as pqIds while the sections
		// hold questionIds.
		JSONArray leftQuestions = new JSONArray();
		for (int i = 0; questions!=null && i < questions.size(); i++) {
			if(questions.get(i).isChecked()) continue;
			if(questions.get(i).getParentId()==null || questions.get(i).getParentId()==0) {
				leftQuestions.add(questions.get(i).getPqId());	
			}
		}
		
		List<Long> sortedLeftList = new ArrayList();
		if(!leftQuestions.isEmpty()) {
			// sortedList is the same list object as sortAllList, so this appends the leftovers
			// after the content order. Each entry then claims the first unchecked top-level
			// question with that pqId. Leftovers named in content come first in content order, the
			// rest follow in query order, and duplicates count once.
			List sortedList = sortAllList;
			sortedList.addAll(leftQuestions);
			// Example: content [{type:1,id:[11]},{type:3,id:[5]},{type:1,id:[12,13]}] with
			// top-level pqIds 11 to 14 gives section 5 the questions of 12 and 13. The leftovers
			// are 11 and 14, sortedList is [11,12,13,11,14], and the result holds the questions of
			// 11, then 14.
			for(int i =0; i<sortedList.size();i++){
				if(sortedList.get(i)==null) continue;
				for (int j = 0; questions!=null && j < questions.size(); j++) {
					if(questions.get(j).isChecked()) continue;
					if(questions.get(j).getParentId()==null || questions.get(j).getParentId()==0) {
						// Parsing the string form matches ids whether JSON parsing produced
						// Integer or Long values.
						if(questions.get(j).getPqId() == Long.parseLong(sortedList.get(i).toString())){
							sortedLeftList.add(questions.get(j).getQuestionId());
							questions.get(j).setChecked(true);
							break;
						}
					}
				}
			}
		}
		
		
		// The catch-all section uses the fixed name and title "其他" (other).
		if(!leftQuestions.isEmpty()) {
			JSONObject jSection = new JSONObject();
			jSection.put("typeName", "其他");
			jSection.put("title", "其他");
			jSection.put("questions", sortedLeftList);
			
			jStruct.add(jSection);
		}
		
		return jStruct;
	}
	
	/**
	 * Builds one section per paper type whose typeId resolves, in the types' order, with every
	 * unchecked top-level question of that typeId in query order. Unlike loadPaperStructure, a
	 * paper type with no questions still yields a section with an empty list. A second paper type
	 * with the same typeId also gets an empty list, because the first one took all matching
	 * questions.
	 */
	private JSONArray buildPaperStructure(ExamPaper paper,List<ExamQuestiontype> allTypes,List<ExamPaperType> types,List<ExamPaperQuestion> questions){
		JSONArray jStruct;
		// The reset is needed because loadPaperStructure may have marked questions before throwing
		// and falling back here.
		for (int i = 0; questions!=null && i < questions.size(); i++) {
			questions.get(i).setChecked(false);
		}
		
		jStruct = new JSONArray();
		for (int i = 0; types!=null && i < types.size(); i++) {
			ExamQuestiontype type0 = findByTypeid(types.get(i).getTypeId(), allTypes);
			if(type0==null) continue;
			
			JSONObject jSection=new JSONObject();
			jSection.put("typeName", type0.getTypeName());
			jSection.put("title", types.get(i).getNotes());
			
			JSONArray sectionQuestions=new JSONArray();
			
			for (int j = 0; questions!=null && j < questions.size(); j++) {
				if(questions.get(j).isChecked()) continue;
				if(questions.get(j).getParentId()==null || questions.get(j).getParentId()==0) {
					// A question with a null typeId never matches a section and ends up in the
					// leftover section.
					if(questions.get(j).getTypeId()!=null && questions.get(j).getTypeId().longValue()==type0.getTypeId().longValue()) {
						questions.get(j).setChecked(true);
						sectionQuestions.add(questions.get(j).getQuestionId());
					}
				}
			}
			
			jSection.put("questions", sectionQuestions);
			jStruct.add(jSection);
		}

		
		// Leftovers here are questionIds in query order, since no content order exists.
		JSONArray leftQuestions = new JSONArray();
		for (int i = 0; questions!=null && i < questions.size(); i++) {
			if(questions.get(i).isChecked()) continue;
			if(questions.get(i).getParentId()==null || questions.get(i).getParentId()==0) {
				leftQuestions.add(questions.get(i).getQuestionId());	
			}
		}
		
		if(leftQuestions.size()>0) {
			JSONObject jSection = new JSONObject();
			jSection.put("typeName", "其他");
			jSection.put("title", "其他");
			jSection.put("questions", leftQuestions);
			
			jStruct.add(jSection);
		}


		return jStruct;
	}
	
	/**
	 * Linear scan that returns the first question with that questionId, or null for a null id, a
	 * null list or no match. The four finders share this pattern and compare longValue, so
	 * distinct Long instances with equal values match.
	 */
	ExamPaperQuestion findByQuestionid(Long questionId,List<ExamPaperQuestion> allQuestions) {
		if(questionId==null) return null;
		
		for (int i = 0; allQuestions!=null && i < allQuestions.size(); i++) {
			if(allQuestions.get(i).getQuestionId()==null) continue;
			if(allQuestions.get(i).getQuestionId().longValue()==questionId.longValue()) {
				return allQuestions.get(i);
			}
		}
		
		return null;
	}

	ExamPaperQuestion findByPqid(Long pqId,List<ExamPaperQuestion> allQuestions) {
		if(pqId==null || allQuestions==null || allQuestions.isEmpty()) return null;
		
		for (int i = 0; i < allQuestions.size(); i++) {
			if(allQuestions.get(i).getPqId()==null) continue;
			if(allQuestions.get(i).getPqId().longValue()==pqId.longValue()) {
				return allQuestions.get(i);
			}
		}
		
		return null;
	}
	
	/**
	 * Matches paper types by ptId, the id carried by type 3 content entries.
	 */
	ExamPaperType findByPtid(Long ptid,List<ExamPaperType> types) {
		if(ptid==null || types==null || types.isEmpty()) return null;
		
		for (int i = 0; i < types.size(); i++) {
			if(types.get(i).getPtId()==null) continue;
			if(types.get(i).getPtId().longValue()==ptid.longValue()) {
				return types.get(i);
			}
		}
		
		return null;
	}
	
	ExamQuestiontype findByTypeid(Long typeid,List<ExamQuestiontype> allTypes) {
		if(typeid==null) return null;
		
		for (int i = 0; allTypes!=null && i < allTypes.size(); i++) {
			if(allTypes.get(i).getTypeId()==null) continue;
			if(allTypes.get(i).getTypeId().longValue()==typeid.longValue()) {
				return allTypes.get(i);
			}
		}
		
		return null;
	}
		
	/**
	 * Deletes all paper types, then all paper questions, of the paper; the paper row itself is not
	 * touched here.
	 */
	@Override
	public void txClearPaper(Long paperId) {
		// 删除所有子项目（包括复合试题下的子子项目）
		Map<String, Long> map = new HashMap<String, Long>();
		map.put("paperId", paperId);
		// 删除所有大题
		examPaperTypeDao.deleteByPaperId(map);
		// 删除所有小题
		examPaperQuestionDao.deleteByPaperId(paperId);
	}

	@Autowired
	public void setExamPaperService(IExamPaperService examPaperService) {
		this.examPaperService = examPaperService;
	}

	@Autowired
	public void setExamPaperQuestionService(IExamPaperQuestionService examPaperQuestionService) {
		this.examPaperQuestionService = examPaperQuestionService;
	}

	@Autowired
	public void setExamQuestiontypeService(IExamQuestiontypeService examQuestiontypeService) {
		this.examQuestiontypeService = examQuestiontypeService;
	}

	@Autowired
	public void setExamPaperTypeService(IExamPaperTypeService examPaperTypeService) {
		this.examPaperTypeService = examPaperTypeService;
	}

	@Autowired
	public void setExamPaperTypeDao(IExamPaperTypeDao examPaperTypeDao) {
		this.examPaperTypeDao = examPaperTypeDao;
	}

	@Autowired
	public void setExamPaperQuestionDao(IExamPaperQuestionDao examPaperQuestionDao) {
		this.examPaperQuestionDao = examPaperQuestionDao;
	}

	@Autowired
	public void setExamProPaperDao(IExamProPaperDao examProPaperDao) {
		this.examProPaperDao = examProPaperDao;
	}

	/**
	 * The returned element type is the exampro model ExamPaperQuestion, not the exam model
	 * imported above.
	 */
	@Override
	public List<com.lorlanor.app.exampro.exampaper.model.ExamPaperQuestion> findAllCorrectAnswers(Long paperId) {
		return examProPaperDao.findAllCorrectAnswers(paperId);
	}

	@Override
	public List<KeyValuePair<Long, String>> findAllQuestionKnowledges(Long paperId) {
		return examProPaperDao.findAllQuestionKnowledges(paperId);
	}

	/**
	 * Returns null for a null id or a missing paper. A paper without a paperMethod throws before
	 * anything is written.
	 */
	@Override
	public ExamPaper copyPaper(Long originalPaperId,Long creatorId,Long domainId) throws Exception {
		if(originalPaperId==null) return null;
		
		ExamPaper oldPaper = examPaperService.getById(originalPaperId);
		if(oldPaper==null) return null;
		if(oldPaper.getPaperMethod()==null){throw new Exception("unknown papermethod");}

		
		Long newPaperId = IPrimaryKey.DEFAULT.getSequence("EXAM_PAPER");
		
		// newPaper is the loaded oldPaper object itself, so its fields are overwritten in place;
		// this method writes them only as the new row inserted below.
		ExamPaper newPaper=oldPaper;
		newPaper.setPaperId(newPaperId);
		newPaper.setCreateDate(new Date());
		newPaper.setCreatorId(creatorId);
		newPaper.setDomainId(domainId);
		// The title gets "_副本_" plus the 14-digit yyyyMMddHHmmss time of the copy.
		newPaper.setTitle(newPaper.getTitle()+"_副本_"+new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
		// The copy starts at status 0 whatever the source's status was.
		newPaper.setStatus(0);
		
		examPaperService.insert(newPaper);
		
		// The paper row is inserted before its settings are copied. If the copy throws, for
		// example for method 1, which has no branch, the new paper row is deleted and the
		// exception rethrown.
		try{
			return this._innerCopyPaper(originalPaperId, newPaper);
		}catch (Exception e) {
			examPaperService.deleteById(newPaperId);
			throw e;
		}
	}

	/**
	 * Copies the settings of originalPaperId onto newPaper's id and returns newPaper; newPaper
	 * must have a non-null paperMethod.
	 */
	private ExamPaper _innerCopyPaper(Long originalPaperId,ExamPaper newPaper) throws Exception{
		Long newPaperId = newPaper.getPaperId();
		
		
		// The branch is chosen by the paperMethod of the paper passed as newPaper. In overwriteTpl
		// that method is first set to the source's. Methods 2, 3 and 4 share banks, types and
		// required questions. 3 adds difficulties, 4 adds knowledge and knowledge-difficulty rows,
		// and 6 copies free template items. Any other method throws.
		if(newPaper.getPaperMethod().intValue()==2) {
			copyQBanks(originalPaperId, newPaperId);
			copyQTypes(originalPaperId, newPaperId);

			copyMustQuestions(originalPaperId, newPaperId);
		}else if(newPaper.getPaperMethod().intValue()==3) {
			copyQBanks(originalPaperId, newPaperId);
			copyQTypes(originalPaperId, newPaperId);

			copyMustQuestions(originalPaperId, newPaperId);

			copyDifficulties(originalPaperId, newPaperId);
		}else if(newPaper.getPaperMethod().intValue()==4) {
			copyQBanks(originalPaperId, newPaperId);
			copyQTypes(originalPaperId, newPaperId);

			copyMustQuestions(originalPaperId, newPaperId);
			
			copyKnowledges(originalPaperId, newPaperId);
			copyKnowledgeDiffis(originalPaperId, newPaperId);
		}else if(newPaper.getPaperMethod().intValue()==6) {
			copyFreeItems(originalPaperId, newPaperId);
		}else {
			throw new Exception("unknown papermethod");
		}

		
		//copy 试卷与资源的关联
		ExamResourceRelationQuery rrQuery=new ExamResourceRelationQuery();
		// Copies the source paper's relations of examtype 2: each gets the new paper id and a
		// fresh rtId, and all go in one batch insert. Unlike the helpers below, this step does not
		// delete the target's existing relations first.
		rrQuery.setExamresourceId(originalPaperId);
		rrQuery.setExamtype(2);
		List<ExamResourceRelation> rrs = examResourceRelationPlusService.findAll(rrQuery);
		if(rrs!=null && rrs.size()>0) {
			for (int i = 0; i < rrs.size(); i++) {
				rrs.get(i).setExamresourceId(newPaperId);
				rrs.get(i).setRtId(IdUtil.getSequence("EXAM_RESOURCE_RELATION"));
			}
			examResourceRelationPlusService.insert(rrs);
		}		
		

		return newPaper;
	}

	/**
	 * Shared helper pattern: return on null ids, then delete the target's rows so a repeated copy
	 * replaces rather than adds. It then loads the source rows, rewrites paperId, assigns a key
	 * from the named sequence and one common timestamp, and batch inserts. An empty source leaves
	 * the target empty after the delete.
	 */
	private void copyQBanks(Long oldPaperId,Long newPaperId) throws Exception{
		if(oldPaperId==null || newPaperId==null) return;
		examPaperTplQBankService.deleteByPaper(newPaperId);

		Date now=new Date();

		ExamPaperTplQBankQuery qbankQuery=new ExamPaperTplQBankQuery();
		qbankQuery.setPaperId(oldPaperId);
		List<ExamPaperTplQBank> qbanks = examPaperTplQBankService.findAll(qbankQuery);
		if(qbanks==null || qbanks.isEmpty()) return;

		for (int i = 0; i < qbanks.size(); i++) {
			// The loaded objects are modified and inserted as new rows; the source rows are not
			// written back.
			ExamPaperTplQBank qb=qbanks.get(i);

			qb.setPaperId(newPaperId);

			qb.setPqId(IPrimaryKey.DEFAULT.getSequence("EXAM_PAPER_QUESBANK"));
			qb.setCreatedate(now);
		}

		examPaperTplQBankService.insertBatch(qbanks);
	}

	/**
	 * Same pattern for question-type rows, keyed from the EXAM_PAPER_TYPE sequence.
	 */
	private void copyQTypes(Long oldPaperId,Long newPaperId) throws Exception{
		if(oldPaperId==null || newPaperId==null) return;
		examPaperTplQTypeService.deleteByPaper(newPaperId);
		
		Date now=new Date();

		ExamPaperTplQTypeQuery qtypeQuery=new ExamPaperTplQTypeQuery();
		qtypeQuery.setPaperId(oldPaperId);
		List<ExamPaperTplQType> qtypes = examPaperTplQTypeService.findAll(qtypeQuery);
		if(qtypes==null || qtypes.isEmpty()) return;

		for (int i = 0; i < qtypes.size(); i++) {
			ExamPaperTplQType qt=qtypes.get(i);

			qt.setPaperId(newPaperId);

			qt.setPtId(IPrimaryKey.DEFAULT.getSequence("EXAM_PAPER_TYPE"));
			qt.setCreatedate(now);
		}

		examPaperTplQTypeService.insertBatch(qtypes);
		
		// After the batch insert, each copied row is also passed to update.
		for (int i = 0; i < qtypes.size(); i++) {
			ExamPaperTplQType qt=qtypes.get(i);
			examPaperTplQTypeService.update(qt);
		}
	}

	/**
	 * Same pattern for the paper's required-question rows.
	 */
	private void copyMustQuestions(Long oldPaperId,Long newPaperId) throws Exception{
		if(oldPaperId==null || newPaperId==null) return;
		examPaperHavequesService.deleteByPaper(newPaperId);

		Date now=new Date();

		ExamPaperHavequesQuery query=new ExamPaperHavequesQuery();
		query.setPaperId(oldPaperId);
		List<ExamPaperHaveques> list = examPaperHavequesService.findAll(query);
		if(list==null || list.isEmpty()) return;

		for (int i = 0; i < list.size(); i++) {
			ExamPaperHaveques item=list.get(i);

			item.setPaperId(newPaperId);

			item.setPhId(IPrimaryKey.DEFAULT.getSequence("EXAM_PAPER_HAVEQUES"));
			item.setCreateDate(now);
		}

		examPaperHavequesService.insertBatch(list);
	}

	/**
	 * Same pattern for difficulty rows; used by method 3.
	 */
	private void copyDifficulties(Long oldPaperId,Long newPaperId) throws Exception{
		if(oldPaperId==null || newPaperId==null) return;
		examPaperDifficultyService.deleteByPaper(newPaperId);

		Date now=new Date();

		ExamPaperDifficultyQuery query=new ExamPaperDifficultyQuery();
		query.setPaperId(oldPaperId);
		List<ExamPaperDifficulty> list = examPaperDifficultyService.findAll(query);
		if(list==null || list.isEmpty()) return;

		for (int i = 0; i < list.size(); i++) {
			ExamPaperDifficulty item=list.get(i);

			item.setPaperId(newPaperId);

			item.setPdId(IPrimaryKey.DEFAULT.getSequence("EXAM_PAPER_DIFFICULTY"));
			item.setCreateDate(now);
		}

		examPaperDifficultyService.insertBatch(list);
	}
	
	/**
	 * Same pattern for knowledge rows; used by method 4 together with copyKnowledgeDiffis.
	 */
	private void copyKnowledges(Long oldPaperId,Long newPaperId) throws Exception{
		if(oldPaperId==null || newPaperId==null) return;
		examPaperKnowledgeService.deleteByPaper(newPaperId);

		Date now=new Date();

		ExamPaperKnowledgeQuery query=new ExamPaperKnowledgeQuery();
		query.setPaperId(oldPaperId);
		List<ExamPaperKnowledge> list = examPaperKnowledgeService.findAll(query);
		if(list==null || list.isEmpty()) return;

		for (int i = 0; i < list.size(); i++) {
			ExamPaperKnowledge item=list.get(i);

			item.setPaperId(newPaperId);

			item.setPkId(IPrimaryKey.DEFAULT.getSequence("EXAM_PAPER_KNOWLEDGE"));
			item.setCreateDate(now);
		}

		examPaperKnowledgeService.insertBatch(list);
	}
	
	/**
	 * Same pattern for knowledge-difficulty rows.
	 */
	private void copyKnowledgeDiffis(Long oldPaperId,Long newPaperId) throws Exception{
		if(oldPaperId==null || newPaperId==null) return;
		examPaperKnowledgeDiffiService.deleteByPaper(newPaperId);

		Date now=new Date();

		ExamPaperKnowledgeDiffiQuery query=new ExamPaperKnowledgeDiffiQuery();
		query.setPaperId(oldPaperId);
		List<ExamPaperKnowledgeDiffi> list = examPaperKnowledgeDiffiService.findAll(query);
		if(list==null || list.isEmpty()) return;

		for (int i = 0; i < list.size(); i++) {
			ExamPaperKnowledgeDiffi item=list.get(i);

			item.setPaperId(newPaperId);

			item.setPkdId(IPrimaryKey.DEFAULT.getSequence("EXAM_PAPER_KNOWLEDGE_DIFFI"));
			item.setCreateDate(now);
		}

		examPaperKnowledgeDiffiService.insertBatch(list);
	}

	/**
	 * Copies template items and their attributes, keyed by templateId equal to the paper id. The
	 * target's attributes are deleted before its items. If the source has no items, attributes are
	 * not copied either.
	 */
	private void copyFreeItems(Long oldPaperId,Long newPaperId) throws Exception{
		if(oldPaperId==null || newPaperId==null) return;
		Date now=new Date();

        IExamPaperTplItemService examPaperTplItemService = SpringUtil.getBean(IExamPaperTplItemService.class);
        IExamPaperTplAttrService examPaperTplAttrService = SpringUtil.getBean(IExamPaperTplAttrService.class);
        //先删除目标试卷的结构和属性
        examPaperTplAttrService.deleteAllByTemplateId(newPaperId);
        examPaperTplItemService.deleteAllByTemplateId(newPaperId);
        
        ExamPaperTplItemQuery query1 = new ExamPaperTplItemQuery();
        query1.setTemplateId(oldPaperId);
        List<ExamPaperTplItem> items = examPaperTplItemService.findAll(query1);
        if(items==null || items.isEmpty()) return;

        //先构建新老ID映射
        Map<Long, Long> mapItemIds = new HashMap<Long, Long>();
        // All new ids are drawn first, so a child can remap its parentId whatever its position
        // relative to its parent.
        for (int i = 0; i < items.size(); i++) {
        	ExamPaperTplItem item = items.get(i);
        	mapItemIds.put(item.getItemId(), IPrimaryKey.DEFAULT.getSequence("EXAM_PAPER_TPL_ITEM"));
        }
        
        //倒序遍历，以便在循环中移除父节点不存在的元素
        for (int i = items.size() - 1; i >= 0; i--) {
            // Removing by index while walking backwards leaves the indexes still to visit
            // unchanged. Only an item whose own parent is absent from the source items is dropped;
            // its children stay, since their parent's old id is in the map. Example: A(id 1), B(id
            // 2, parent 1) and C(id 3, parent 9) keep A and B, with B pointing to A's new id, and
            // drop C.
            ExamPaperTplItem item = items.get(i);
            item.setTemplateId(newPaperId);
            item.setItemId(mapItemIds.get(item.getItemId()));
            item.setCreatedate(now);
            // A null or zero parentId marks a root and is kept as is.
            if (item.getParentId() != null && item.getParentId().intValue() != 0) {
                Long itemParentId = mapItemIds.get(item.getParentId());
                item.setParentId(itemParentId);
                if (itemParentId == null) {
                    items.remove(i);
                }
            }
        }
        
        examPaperTplItemService.insertBatch(items);
        
        ExamPaperTplAttrQuery query2 = new ExamPaperTplAttrQuery();
        query2.setTemplateId(oldPaperId);
        List<ExamPaperTplAttr> attrs = examPaperTplAttrService.findAll(query2);
        if(attrs==null || attrs.isEmpty()) return;

        for (int i = 0; i < attrs.size(); i++) {
        	ExamPaperTplAttr attr = attrs.get(i);
        	attr.setAttrId(IPrimaryKey.DEFAULT.getSequence("EXAM_PAPER_TPL_ATTR"));
        	attr.setTemplateId(newPaperId);
            // Attributes whose itemId is in the map get the new item id and the common createdate;
            // others keep their loaded itemId and createdate and are still inserted.
            Long tmpid = mapItemIds.get(attr.getItemId());
            if (tmpid != null) {
            	attr.setItemId(tmpid);
            	attr.setCreatedate(now);
            }
        }

        examPaperTplAttrService.insertBatch(attrs);
        mapItemIds.clear();
	}

	@Autowired
	public void setExamPaperTplQBankService(IExamPaperTplQBankService examPaperTplQBankService) {
		this.examPaperTplQBankService = examPaperTplQBankService;
	}
	
	@Autowired
	public void setExamPaperTplQTypeService(IExamPaperTplQTypeService examPaperTplQTypeService) {
		this.examPaperTplQTypeService = examPaperTplQTypeService;
	}
	
	@Autowired
	public void setExamPaperHavequesService(IExamPaperHavequesService examPaperHavequesService) {
		this.examPaperHavequesService = examPaperHavequesService;
	}

	@Autowired
	public void setExamPaperDifficultyService(IExamPaperDifficultyService examPaperDifficultyService) {
		this.examPaperDifficultyService = examPaperDifficultyService;
	}

	@Autowired
	public void setExamPaperKnowledgeService(IExamPaperKnowledgeService examPaperKnowledgeService) {
		this.examPaperKnowledgeService = examPaperKnowledgeService;
	}

	@Autowired
	public void setExamPaperKnowledgeDiffiService(IExamPaperKnowledgeDiffiService examPaperKnowledgeDiffiService) {
		this.examPaperKnowledgeDiffiService = examPaperKnowledgeDiffiService;
	}

	/**
	 * Overwrites the target template's settings with the source's. Null ids or a missing paper
	 * return silently, while a null method or method 1, the fixed paper rejected by the message
	 * "不应该是固定试卷", throws RuntimeException.
	 */
	@Override
	public void overwriteTpl(Long fromTplId, Long toTplId) {
		if(fromTplId==null || toTplId==null) return;
		ExamPaper fromPaper = this.examPaperService.getById(fromTplId);
		ExamPaper toPaper = this.examPaperService.getById(toTplId);
		if(fromPaper==null || toPaper==null) return;
		
		if(fromPaper.getPaperMethod()==null){throw new RuntimeException("unknown papermethod");}
		if (fromPaper.getPaperMethod().intValue() == 1){throw new RuntimeException("不应该是固定试卷");}
		// Setting the source's method on the loaded target object makes _innerCopyPaper take the
		// source's branch; the target paper row itself is not updated here.
		toPaper.setPaperMethod(fromPaper.getPaperMethod());
		// Checked exceptions from the copy come out as a RuntimeException wrapping the cause.
		try{
			this._innerCopyPaper(fromTplId, toPaper);
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
}
