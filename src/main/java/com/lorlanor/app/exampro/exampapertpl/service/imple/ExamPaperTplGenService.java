/*
 * Builds exam papers from paper templates. The template-based generate loads a template, using a
 * specialised loader chosen by its paper method. It fills each block with questions from the item
 * service, spreads a parent question's score over its children, and stores the result as an
 * ExamPaperTplGen. txSaveasPaper turns a generation's JSON sections into a stored ExamPaper with
 * section rows, copied question rows, a full mark and a subject relation. The batch generate
 * repeats load, generate and save for each copy, and stops at the first paper whose full mark
 * differs from the paper stored under the template id; progress goes through ProgressUtil under
 * the context's progress key.
 */
package com.lorlanor.app.exampro.exampapertpl.service.imple;

import com.lorlanor.app.exam.common.dao.IExamResourceRelationDao;
import com.lorlanor.app.exam.common.model.ExamResourceRelation;
import com.lorlanor.app.exam.examarrange.service.IExamArrangePaperService;
import com.lorlanor.app.exam.exampaper.model.ExamPaper;
import com.lorlanor.app.exam.exampaper.model.ExamPaperType;
import com.lorlanor.app.exam.exampaper.service.IExamPaperQuestionService;
import com.lorlanor.app.exam.exampaper.service.IExamPaperService;
import com.lorlanor.app.exam.exampaper.service.IExamPaperTypeService;
import com.lorlanor.app.exam.examquestion.service.IExamQuestionClobService;
import com.lorlanor.app.exam.examquestion.service.IExamQuestionService;
import com.lorlanor.app.exampro.exampapertpl.bean.ExamPaperTplGenContext;
import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplGenDao;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTpl;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplBlock;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplByDiffi;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplByKnowDiffi;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplByType;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplGen;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplSection;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplByDiffiService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplByKnowDiffiService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplByTypeService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplGenService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplItemService;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplService;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplGenQuery;
import com.lorlanor.app.exampro.examquestion.service.IExamProQuestionService;
import com.lorlanor.app.exampro.util.ProgressUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.examplus.exam.util.ExamUtil;
import com.lorlanor.framework.common.BaseService;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.framework.common.jdbc.IPrimaryKey;
import com.lorlanor.prd.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.prd.exam.exampaper.service.IExamPaperQuestionPlusService;
import com.lorlanor.prd.exam.exampaper.service.IExamPaperTypePlusService;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperTypeQuery;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestion;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionClobPlusService;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionPlusService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service whose inherited BaseService operations run on the generation DAO returned by
 * getEntityDao; the fields below are filled partly by autowiring and partly by the setters.
 */
@Service
public class ExamPaperTplGenService extends BaseService<ExamPaperTplGen, Map<String, Object>, ExamPaperTplGenQuery>
		implements IExamPaperTplGenService {
	private static final Logger log = LoggerFactory.getLogger(ExamPaperTplGenService.class);

	@Autowired
	private IExamPaperQuestionPlusService examPaperQuestionPlusService;

	@Autowired
	private IExamQuestionPlusService examQuestionPlusService;

	@Autowired
	private IExamQuestionClobPlusService examQuestionClobPlusService;

	/**
	 * These references are filled only through the setters below, unlike the autowired fields
	 * above, so each must be wired before generate or txSaveasPaper runs.
	 */
	private IExamPaperTplGenDao examPaperTplGenDao;
	private IExamPaperService examPaperService;
	private IExamPaperQuestionService examPaperQuestionService;
	private IExamQuestionService examQuestionService;
	private IExamPaperTypeService examPaperTypeService;
	private IExamResourceRelationDao examResourceRelationDao;
	private IExamQuestionClobService examQuestionClobService;
	private IExamPaperTplService examPaperTplService;
	private IExamPaperTplByTypeService examPaperTplByTypeService;
	private IExamPaperTplByDiffiService examPaperTplByDiffiService;
	private IExamPaperTplByKnowDiffiService examPaperTplByKnowDiffiService;
	private IExamPaperTplItemService examPaperTplItemService;
	private IExamArrangePaperService examArrangePaperService;
	private IExamProQuestionService examProQuestionService;

	public void setExamArrangePaperService(IExamArrangePaperService examArrangePaperService) {
		this.examArrangePaperService = examArrangePaperService;
	}

	public void setExamPaperTplItemService(IExamPaperTplItemService examPaperTplItemService) {
		this.examPaperTplItemService = examPaperTplItemService;
	}

	public void setExamPaperTplByTypeService(IExamPaperTplByTypeService examPaperTplByTypeService) {
		this.examPaperTplByTypeService = examPaperTplByTypeService;
	}

	public void setExamPaperTplByDiffiService(IExamPaperTplByDiffiService examPaperTplByDiffiService) {
		this.examPaperTplByDiffiService = examPaperTplByDiffiService;
	}

	public void setExamPaperTplByKnowDiffiService(IExamPaperTplByKnowDiffiService examPaperTplByKnowDiffiService) {
		this.examPaperTplByKnowDiffiService = examPaperTplByKnowDiffiService;
	}

	public void setExamPaperTplService(IExamPaperTplService examPaperTplService) {
		this.examPaperTplService = examPaperTplService;
	}

	public void setExamPaperService(IExamPaperService examPaperService) {
		this.examPaperService = examPaperService;
	}

	public void setExamQuestionClobService(IExamQuestionClobService examQuestionClobService) {
		this.examQuestionClobService = examQuestionClobService;
	}

	public void setExamQuestionService(IExamQuestionService examQuestionService) {
		this.examQuestionService = examQuestionService;
	}

	public void setExamPaperQuestionService(IExamPaperQuestionService examPaperQuestionService) {
		this.examPaperQuestionService = examPaperQuestionService;
	}

	public void setExamPaperTypeService(IExamPaperTypeService examPaperTypeService) {
		this.examPaperTypeService = examPaperTypeService;
	}

	public void setExamResourceRelationDao(IExamResourceRelationDao examResourceRelationDao) {
		this.examResourceRelationDao = examResourceRelationDao;
	}

	public void setExamPaperTplGenDao(IExamPaperTplGenDao dao) {
		this.examPaperTplGenDao = dao;
	}

	public IExamPaperTplGenDao getExamPaperTplGenDao() {
		return this.examPaperTplGenDao;
	}

	/**
	 * BaseService uses this DAO for its generic persistence of ExamPaperTplGen rows.
	 */
	public IEntityDao<ExamPaperTplGen, Map<String, Object>, ExamPaperTplGenQuery> getEntityDao() {
		return this.examPaperTplGenDao;
	}

	public void setExamProQuestionService(IExamProQuestionService examProQuestionService) {
		this.examProQuestionService = examProQuestionService;
	}

	@Override
	public ExamPaper txSaveasPaper(ExamPaperTplGen gen, ExamPaper paper) throws Exception {
		// With no subject given, the relation row written for a new paper gets resource id 0.
		return this.saveasPaper(gen, paper, 0L, null);
	}

	@Override
	public ExamPaper txSaveasPaper(ExamPaperTplGen gen, ExamPaper paper, Long subjectId) throws Exception {
		return this.saveasPaper(gen, paper, subjectId, null);
	}

	@Override
	public ExamPaper txSaveasPaper(ExamPaperTplGen gen, ExamPaper paper, Long subjectId, JSONArray jSections)
			throws Exception {
		// When jSections is non-null it replaces the JSON stored in gen.getData() as the source of
		// sections and questions.
		return this.saveasPaper(gen, paper, subjectId, jSections);
	}

	private ExamPaper saveasPaper(ExamPaperTplGen gen, ExamPaper paper, Long subjectId, JSONArray jSections)
			throws Exception {
		// The paper's own title wins; the generation title is used only when the paper has none,
		// while gkey, enterprise id and create date are overwritten on every call, existing papers
		// included.
		paper.setTitle(paper.getTitle() == null ? gen.getTitle() : paper.getTitle());
		paper.setGkey(UUID.randomUUID().toString().replaceAll("-", ""));
		paper.setEnterpriseId(9002L);
		paper.setCreateDate(new Date());

		// A null paper id means a new paper: it is inserted first with full mark 0, so its id
		// exists before question rows point at it.
		boolean isInsert = paper.getPaperId() == null;
		if (isInsert) {
			paper.setPaperId(IPrimaryKey.DEFAULT.getSequence("EXAM_PAPER"));
			paper.setStatus(0);
			paper.setFullMark(0);
			this.examPaperService.insert(paper);
		}
		// For an existing paper the returned total is not written back, so its full mark stays as
		// stored while its questions are rewritten.
		Double totalscore = this.savePaperQuestions(gen, paper.getPaperId(), isInsert, jSections);
		if (isInsert) {
			// update full mark
			paper.setFullMark(totalscore.intValue());
			this.examPaperService.update(paper);
		}

		// 只有新增才存
		if (isInsert) {
			// Only a new paper gets a relation row, linking it to the subject; a null subjectId is
			// stored as 0.
			ExamResourceRelation rr = new ExamResourceRelation(
					IPrimaryKey.DEFAULT.getSequence("EXAM_RESOURCE_RELATION"));
			rr.setExamResourceId(paper.getPaperId());
			rr.setExamType(IExamResourceRelationDao.EXAM_TYPE.PAPER.value());
			rr.setResourceType(IExamResourceRelationDao.RESOURCE_TYPE.SUBJECT.value());
			rr.setResourceId(subjectId == null ? 0 : subjectId);
			this.examResourceRelationDao.insert(rr);
		}
		return paper;
	}

	/**
	 * 组卷中，生成的试卷题目柬处理
	 */
	private Double savePaperQuestions(ExamPaperTplGen gen, Long paperId, boolean bInsert, JSONArray jSections)
			throws Exception {
		// 此处分数用tmp，类型为int，乘以100计数，再除以100
		int totalscore = 0;
		// With no explicit sections and no stored data, the array stays null and no rows are
		// built, yet the deletes below still run, so an existing paper loses its question rows.
		JSONArray jAry = null;
		if (jSections == null) {
			jAry = gen == null || gen.getData() == null ? null : JSONArray.fromObject(gen.getData());
		} else {
			jAry = jSections;
		}

		List<ExamPaperType> paperTypes = new ArrayList<ExamPaperType>();
		List<ExamPaperQuestion> pqList = new ArrayList<ExamPaperQuestion>();
		// Each JSON element is one section: qtypeId is read unconditionally, while title and
		// questions are optional and default to an empty title and no questions.
		for (int i = 0; jAry != null && i < jAry.size(); i++) {
			JSONObject jType = jAry.getJSONObject(i);
			JSONArray jQuestions = jType.has("questions") ? jType.getJSONArray("questions") : null;

			// section
			ExamPaperType pt = new ExamPaperType(IPrimaryKey.DEFAULT.getSequence("EXAM_PAPER_TYPE"));
			pt.setPaperId(paperId);

			pt.setTypeId(jType.getLong("qtypeId"));
			pt.setScore(0.0);
			pt.setNotes(jType.has("title") ? jType.getString("title") : "");
			// Sections are numbered from 1 in array order; num counts the listed questions,
			// including any skipped below because the question does not load.
			pt.setBigSequence(i + 1);
			pt.setNum(jQuestions != null ? jQuestions.size() : 0);
			pt.setCreateDate(gen.getCreatedate());
			paperTypes.add(pt);

			// questions
			for (int j = 0; jQuestions != null && j < jQuestions.size(); j++) {
				JSONObject jQ = jQuestions.getJSONObject(j);

				//情况新加，usedclob in DB yes
				boolean withClob = true;
				// Each question is loaded with its CLOB content; an id that does not resolve is
				// skipped and adds no row and no score.
				ExamQuestion q = this.examQuestionPlusService.getById(jQ.getLong("id"),
						withClob);

				if (q == null)
					continue;

				// Content, options, answers, difficulty and the disorder flag are copied from the
				// question onto the paper's own question row, and the row's score comes from the
				// JSON, defaulting to 0.
				ExamPaperQuestion pq = new ExamPaperQuestion(IPrimaryKey.DEFAULT.getSequence("EXAM_PAPER_QUESTION"));
				pq.setPaperId(paperId);
				pq.setScore(jQ.has("score") ? jQ.getDouble("score") : 0.00);
				pq.setQuestionId(q.getQuestionId());
				pq.setParentId(q.getParentId());
				pq.setUseclob(q.getUseclob());
				pq.setTypeId(q.getTypeId());

				pq.setContent(q.getContent());
				pq.setOptions(q.getOptions());
				pq.setDetailanswer(q.getDetailanswer());
				pq.setAnswer(q.getAnswer());

				pq.setDifficulty(q.getDifficulty());
				pq.setDisorder(q.getIsdisorder());
				pq.setCreatedate(gen.getCreatedate());

				// By default the question points at the section built from its own JSON element.
				pq.setPtId(pt.getPtId());

				// allinoe
				if (gen != null && gen.isAllinone()) {
					com.lorlanor.prd.exam.exampaper.model.ExamPaperType examPaperType = getExamPaperType(paperId,
							pq.getTypeId());
					// In all-in-one mode the question points at the section row already stored for
					// this paper and the question's type. For a new paper, whose sections are stored
					// below, the section built here for that type is used. Otherwise it is set to
					// null when no such row exists.
					pq.setPtId(examPaperType != null ? examPaperType.getPtId()
							: bInsert ? findPtId(paperTypes, pq.getTypeId()) : null);
				}

				// update to use Clob
				int pqUseClob = this.examQuestionClobPlusService.saveLob(pq);
				// saveLob runs on every row before the batch insert, and its returned flag
				// replaces the useclob value copied from the question.
				pq.setUseclob(pqUseClob);

				pqList.add(pq);

				// Scores add up as whole hundredths: 1.5 and 2.25 add 150 and 225, giving 3.75 at
				// the end, and rounding happens per question, so 0.333 counts as 0.33.
				totalscore += (int) Math.round(pq.getScore() * 100.00);
			}
		}

		// 已保存的试卷，先删除帕试题关系，再重新保存
		this.examPaperTplGenDao.deletePaperQuestions(paperId);

		// save paper questions
		if (pqList != null && pqList.size() > 0) {
			// 特定项目：将内容中的分号替换为全角分号
			boolean isGddb = "gdxyk".equals(ExamUtil.getPrj()) || "guangda".equals(ExamUtil.getPrj());

			// For the two project codes checked above, each ASCII semicolon in the text fields
			// becomes a full-width one before insert; the same batch insert runs in both branches.
			if (isGddb) {
				log.info("gd | gdxyk 组卷");
				for (int i = 0; i < pqList.size(); i++) {
					ExamPaperQuestion pqGdxyk = pqList.get(i);
					pqGdxyk.setContent(replaceByGdxyk(pqGdxyk.getContent()));
					pqGdxyk.setBriefcontent(replaceByGdxyk(pqGdxyk.getBriefcontent()));
					pqGdxyk.setOptions(replaceByGdxyk(pqGdxyk.getOptions()));
					pqGdxyk.setAnswer(replaceByGdxyk(pqGdxyk.getAnswer()));
					pqGdxyk.setDetailanswer(replaceByGdxyk(pqGdxyk.getDetailanswer()));
				}

				this.examPaperQuestionPlusService.insertBatch(pqList);
			} else {
				this.examPaperQuestionPlusService.insertBatch(pqList);
			}

		}

		// Sections are written for a new paper, and for an existing paper outside all-in-one mode,
		// where the questions link to the sections built above. In all-in-one mode an existing
		// paper keeps its stored sections and only the questions above are replaced.
		if (bInsert || gen == null || !gen.isAllinone()) {// save paper type
			// Old section rows are deleted and the built ones inserted after the questions, so the
			// ptId values set on the questions match the new rows.
			this.examPaperTplGenDao.deletePaperTypes(paperId);
			if (paperTypes != null && paperTypes.size() > 0) {
				this.examPaperTypeService.insert(paperTypes);
			}
		}
		// Converts hundredths back to points with floating division, e.g. 375 becomes 3.75.
		return totalscore / 100.00;
	}

	/**
	 * Null is returned as is; otherwise every ASCII semicolon is replaced by its full-width form.
	 */
	private String replaceByGdxyk(String text) {
		if (text == null)
			return text;
		text = text.replace(';', '；');
		return text;
	}

	/**
	 * Returns the ptId of the first built section with this question type, or null when typeId is
	 * null or no section matches, so in all-in-one mode all questions of one type share that first
	 * section.
	 */
	private Long findPtId(List<ExamPaperType> paperTypes, Long typeId) {
		for (ExamPaperType t : paperTypes) {
			if (typeId != null && typeId.equals(t.getTypeId()))
				return t.getPtId();
		}
		return null;
	}

	/**
	 * Returns null without querying when either id is null; otherwise it queries the stored
	 * sections through the IExamPaperTypePlusService bean. Sections built in the current call are
	 * inserted only after the question loop, so this finds only rows stored earlier.
	 */
	private com.lorlanor.prd.exam.exampaper.model.ExamPaperType getExamPaperType(Long paperId, Long typeId) {
		if (paperId == null || typeId == null) {
			return null;
		}
		ExamPaperTypeQuery examPaperTypeQuery = new ExamPaperTypeQuery();
		examPaperTypeQuery.setPaperId(paperId);
		examPaperTypeQuery.setTypeId(typeId);
		return (com.lorlanor.prd.exam.exampaper.model.ExamPaperType) ((IExamPaperTypePlusService) SpringUtil.getBean(IExamPaperTypePlusService.class)).getPrdEntityDao().findOne(examPaperTypeQuery);
	}

	@Override
	public ExamPaperTplGen generate(ExamPaperTplGenContext context, ExamPaperTplGen examPaperTplGen, Long templateId) throws Exception {
		// Goes through loadById so a template of paper method 2, 3 or 4 arrives as its specialised
		// type with blocks already built.
		return this.generate(context, examPaperTplGen, this.loadById(templateId));
	}

	/**
	 * Sums questionnum over all blocks and skips nulls, e.g. 5, null and 3 give 8; the sum is the
	 * progress total.
	 */
	private int getNeedQuestionNum(ExamPaperTpl tpl) {
		List<ExamPaperTplBlock> blocks = tpl.getTotalBlocks();
		if (blocks == null || blocks.isEmpty())
			return 0;
		int num = 0;
		for (int i = 0; i < blocks.size(); i++) {
			if (blocks.get(i).getQuestionnum() == null)
				continue;
			num += blocks.get(i).getQuestionnum();
		}
		return num;
	}

	/**
	 * 按模板组卷，并保存生成结果
	 *
	 * @param examPaperTemplate
	 * @return examPaperTplGen
	 */
	private ExamPaperTplGen generate(ExamPaperTplGenContext context, ExamPaperTplGen examPaperTplGen,
			ExamPaperTpl examPaperTemplate) throws Exception {

		// The caller's generation object is filled in place and also returned.
		examPaperTplGen.setTemplate(examPaperTemplate);
		examPaperTplGen.setTemplateId(examPaperTemplate.getTemplateId());

		// set progress
		int needTotalNum = this.getNeedQuestionNum(examPaperTemplate);
		// Progress restarts at 0 of the needed question count before any fetching.
		ProgressUtil.update(context.getProgresskey(), 0, needTotalNum);

		int totalBlockNum = examPaperTemplate.getTotalBlocksNum();
		// A template without blocks leaves data null and returns before anything is saved or
		// progress reaches 100.
		if (totalBlockNum == 0) {
			examPaperTplGen.setData(null);
			return examPaperTplGen;
		}

		@SuppressWarnings("unused")
		int doneBlockNum = 0;
		List<? extends ExamPaperTplSection> sections = examPaperTemplate.getSections();
		for (int i = 0; i < sections.size(); i++) {
			// Each block takes its section's question type before fetchQuestions receives it.
			List<ExamPaperTplBlock> questionblocks = sections.get(i).getBlocksIncludeMust();
			for (int j = 0; questionblocks != null && j < questionblocks.size(); j++) {
				ExamPaperTplBlock block = questionblocks.get(j);
				block.setQtypeId(sections.get(i).getQtypeId());
				List<com.lorlanor.app.exam.examquestion.model.ExamQuestion> questions = examPaperTplItemService.fetchQuestions(context, examPaperTplGen, block,
						examPaperTemplate);

				// 考虑父题
				if (block.hasChildrenQuestions() && questions != null && questions.size() > 0) {
					// cqNum fixes the count of original parents while index walks the growing
					// list. With parents [A, B] and two children of A, the list becomes [A, a1,
					// a2, B], and index jumps from 0 to 2 and then to 3, which is B.
					int cqNum = questions.size();
					for (int x = 0, index = 0; x < cqNum; x++, index++) {
						com.lorlanor.app.exam.examquestion.model.ExamQuestion cq = questions.get(index);
						// The parent scores 0 and the block score is split among its children; a
						// parent without children keeps 0.
						cq.setScore(0.0);
						double cqScore = block.getScore() == null ? 0.0 : block.getScore();

						List<com.lorlanor.app.exam.examquestion.model.ExamQuestion> children = this.examProQuestionService.findChildrenByParentId(cq.getQuestionId());

						// div score
						double leftScore = cqScore;// 剩余分数
						for (int y = 0; children != null && y < children.size(); y++) {
							// Each child gets the score divided by the child count, rounded to one
							// decimal, and the last takes whatever is left. A score of 10 over 3
							// children gives 3.3, 3.3 and the remainder 3.4, so the parts add back
							// to the block score.
							double childScore = Math.round(cqScore * 10 / children.size()) / 10.00;
							if (y == children.size() - 1) {
								childScore = leftScore;
							}
							children.get(y).setScore(childScore);
							leftScore -= childScore;
						}
						if (children != null && children.size() > 0) {
							// add children questions after parent
							questions.addAll(index + 1, children);
							index += children.size();
						}
					}
				}
				// The block now holds the parents with their children inserted; this changes the
				// template passed to fromTemplate below.
				block.setQuestions(questions);
				doneBlockNum++;
			}
		}
		examPaperTplGen.setData(ExamPaperTplGen.fromTemplate(examPaperTemplate));
		examPaperTplGen.setCreatedate(new Date());

		// save
		Map<String, Object> key = new HashMap<String, Object>();
		key.put("generateid", examPaperTplGen.getGenerateid());
		key.put("templateId", examPaperTplGen.getTemplateId());
		// Any stored generation with the same generateid and templateId is deleted first, so
		// generating again replaces it instead of adding a duplicate.
		this.examPaperTplGenDao.deleteById(key);
		this.examPaperTplGenDao.insert(examPaperTplGen);

		// Progress is set to complete only after the save succeeds.
		ProgressUtil.update(context.getProgresskey(), 100, 100);
		return examPaperTplGen;
	}

	@Override
	public List<ExamPaper> generate(ExamPaperTplGenContext context, Long templateId, int count) throws Exception {
		// The paper stored under the template id gives the expected full mark that each generated
		// paper is checked against.
		ExamPaper tplPaper = (ExamPaper) this.examPaperService.getById(templateId);
		List<ExamPaper> paperList = new ArrayList<ExamPaper>();
		for (int i = 0; i < count; i++) {
			long tmpStartms = System.currentTimeMillis();

			//set loop progress
			ProgressUtil.update(context.getProgresskey(), 0, -1, i, count);

			//组成一份试卷
			ExamPaperTpl examPaperTemplate = this.loadById(templateId);

			// The paper has no id, so txSaveasPaper inserts it as new, with subject id 0.
			ExamPaper paper = new ExamPaper();
			paper.setDomainId(examPaperTemplate.getDomainId());
			paper.setCreatorId(examPaperTemplate.getCreatorId());
			paper.setCreatorName(null);
			paper.setExamTime(examPaperTemplate.getReplyminutes());
			paper.setPaperType(0);
			paper.setPaperMethod(examPaperTemplate.getPaperMethod());
			ExamPaperTplGen gen = new ExamPaperTplGen();

			// 试卷名称取模版名后
			gen.setTitle(examPaperTemplate.getTitle() + "_" + i);
			// Titles take a 0-based suffix such as "_0", and a fresh generateid per copy keeps
			// generate's delete-before-insert from removing an earlier copy.
			gen.setGenerateid(IdUtil.getGkey());
			// 组参
			this.generate(context, gen, examPaperTemplate);
			// 保存题目为试卷
			this.txSaveasPaper(gen, paper);
			// 检测满分是否正确，否则以后跳出循环

			if (paper.getFullMark().intValue() != tplPaper.getFullMark().intValue()) {
				// On a mismatch the loop stops; that paper is already saved but is left out of the
				// returned list, which holds only the earlier matching papers.
				log.warn("组卷failed[loop:{}/{}, fullmark:{}/{}, paperId:{}, templateId:{}]",
						(i + 1), count, paper.getFullMark(), tplPaper.getFullMark(),
						paper.getPaperId(), templateId);
				break;
			}
			log.info("组卷ok[loop:{}/{}, fullmark:{}/{}, paperId:{}, templateId:{}, spent:{}ms]",
					(i + 1), count, paper.getFullMark(), tplPaper.getFullMark(),
					paper.getPaperId(), templateId, System.currentTimeMillis() - tmpStartms);
			paperList.add(paper);
		}

		if (log.isDebugEnabled()) {
			log.debug("组卷{}/{}份结束, fullmark {} by templateId {}", paperList.size(), count, tplPaper.getFullMark(),
					templateId);
		}

		return paperList;
	}

	/**
	 * The base template is read first to learn its paper method; methods 2, 3 and 4 reload it
	 * through their own service and build blocks, while any other value, null included, returns
	 * the base template unchanged.
	 */
	private ExamPaperTpl loadById(Long templateId) {
		ExamPaperTpl examPaperTemplate = (ExamPaperTpl) this.examPaperTplService.getById(templateId);
		if (examPaperTemplate.getPaperMethod() != null && examPaperTemplate.getPaperMethod() == 2) {
			// paperMethod 为 2 时：按题型组卷
			examPaperTemplate = this.examPaperTplByTypeService.loadById(templateId);
			((ExamPaperTplByType) examPaperTemplate).buildBlocks();
		} else if (examPaperTemplate.getPaperMethod() != null && examPaperTemplate.getPaperMethod() == 3) {
			// paperMethod 为 3 时：按难度组卷
			examPaperTemplate = this.examPaperTplByDiffiService.loadById(templateId);
			((ExamPaperTplByDiffi) examPaperTemplate).buildBlocks();
		} else if (examPaperTemplate.getPaperMethod() != null && examPaperTemplate.getPaperMethod() == 4) {
			// paperMethod 为 4 时：按知识点和难度组卷
			examPaperTemplate = this.examPaperTplByKnowDiffiService.loadById(templateId);
			((ExamPaperTplByKnowDiffi) examPaperTemplate).buildBlocks();
		}
		return examPaperTemplate;
	}

	/**
	 * Generates and saves a single paper without a template paper check. The paper id is assigned
	 * up front, so savePaperQuestions is called directly as an insert, and no subject relation row
	 * is written.
	 */
	public ExamPaper generate_del(Long templateId) throws Exception {
		ExamPaperTpl examPaperTemplate = this.loadById(templateId);
		ExamPaperTplGen gen = new ExamPaperTplGen();

		// 试卷名称取模版名后
		gen.setTitle(examPaperTemplate.getTitle() + "_" + System.currentTimeMillis());
		gen.setGenerateid(UUID.randomUUID().toString().replaceAll("-", ""));

		this.generate(new ExamPaperTplGenContext(), gen, examPaperTemplate);

		// 生成准备好的未保存进数据库的试卷对象，然后再进行存储
		ExamPaper paper = new ExamPaper(IPrimaryKey.DEFAULT.getSequence("EXAM_PAPER"));
		paper.setDomainId(examPaperTemplate.getDomainId());
		paper.setCreatorId(examPaperTemplate.getCreatorId());
		paper.setCreatorName(null);
		paper.setExamTime(examPaperTemplate.getReplyminutes());
		paper.setPaperType(0);
		paper.setPaperMethod(examPaperTemplate.getPaperMethod());
		paper.setCreateDate(new Date());
		paper.setTitle(gen.getTitle());
		paper.setGkey(UUID.randomUUID().toString().replaceAll("-", ""));
		paper.setEnterpriseId(9002L);
		paper.setCorpId(paper.getDomainId());
		paper.setCreateDate(new Date());
		paper.setStatus(0);
		paper.setFullMark(0);

		this.examPaperService.insert(paper);

		// The full mark is the summed question scores truncated to an int, as in saveasPaper.
		Double totalscore = this.savePaperQuestions(gen, paper.getPaperId(), true, null);
		paper.setFullMark(totalscore.intValue());
		this.examPaperService.update(paper);

		return paper;
	}
}
