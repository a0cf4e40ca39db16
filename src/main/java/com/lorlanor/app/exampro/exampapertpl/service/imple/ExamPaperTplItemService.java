/*
 * Maintains the sections and blocks of an exam paper template together with their attribute rows,
 * and draws questions for a block when a paper is generated. Inserting or updating an item writes
 * the item row first and then its attribute rows; an update deletes every attribute row of the
 * item before writing the new ones. fetchQuestions asks the DAO for a batch of questions and
 * checks each one against questions already placed in the template. It checks by content-and-type
 * key and, when the context enables it, by mutex key, then draws single questions until the count
 * is met or the DAO returns none. moveSectionUpDown swaps a section's ordernum with its neighbour,
 * renumbering all sections first when ordernums are missing or repeated.
 */
package com.lorlanor.app.exampro.exampapertpl.service.imple;

import com.lorlanor.app.exam.examquestion.model.ExamQuestion;
import com.lorlanor.app.exampro.exampapertpl.bean.ExamPaperTplGenContext;
import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplAttrDao;
import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplItemDao;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTpl;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplAttr;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplBlock;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplGen;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplItem;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplSection;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplItemService;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplItemQuery;
import com.lorlanor.app.exampro.examquestion.service.IExamQuestionMutexService;
import com.lorlanor.app.exampro.util.ProgressUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.framework.common.BaseService;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.framework.common.jdbc.IPrimaryKey;
import com.lorlanor.prd.exam.examquestion.model.ExamQuestionMutex;
import com.lorlanor.prd.exam.examquestion.service.IExamQuestionMutexPlusService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ExamPaperTplItemService
  extends BaseService<ExamPaperTplItem, Long, ExamPaperTplItemQuery>
  implements IExamPaperTplItemService
{
  /**
   * These DAOs and the question mutex service are injected through the setters below; the mutex
   * lookups used when drawing questions go through the autowired examQuestionMutexPlusService.
   */
  private IExamPaperTplItemDao examPaperTplItemDao;
  private IExamPaperTplAttrDao examPaperTplAttrDao;
  private IExamQuestionMutexService examQuestionMutexService;
  
  @Autowired
  private IExamQuestionMutexPlusService  examQuestionMutexPlusService;
  
  public void setExamPaperTplItemDao(IExamPaperTplItemDao dao)
  {
    this.examPaperTplItemDao = dao;
  }
  
  public void setExamPaperTplAttrDao(IExamPaperTplAttrDao examPaperTplAttrDao)
  {
    this.examPaperTplAttrDao = examPaperTplAttrDao;
  }
  
  public void setExamQuestionMutexService(IExamQuestionMutexService examQuestionMutexService)
  {
    this.examQuestionMutexService = examQuestionMutexService;
  }
  
  public IExamPaperTplItemDao getExamPaperTplItemDao()
  {
    return this.examPaperTplItemDao;
  }
  
  public IEntityDao<ExamPaperTplItem, Long, ExamPaperTplItemQuery> getEntityDao()
  {
    return this.examPaperTplItemDao;
  }
  
  /**
   * A null or empty list does nothing; otherwise each item is written with its own updateSelective
   * call.
   */
  public void txBatchUpdateOrdernum(List<ExamPaperTplItem> items)
  {
    if ((items == null) || (items.size() == 0)) {
      return;
    }
    for (ExamPaperTplItem item : items) {
      this.examPaperTplItemDao.updateSelective(item);
    }
  }
  
  public ExamPaperTplSection getSectionById(Long itemId)
  {
    return this.examPaperTplItemDao.getSectionById(itemId);
  }
  
  public ExamPaperTplBlock getBlockById(Long itemId)
  {
    return this.examPaperTplItemDao.getBlockById(itemId);
  }
  
  public void txInsertBlock(ExamPaperTplBlock block)
    throws Exception
  {
    this.examPaperTplItemDao.insert(block);
    insertAttrs(block);
  }
  
  /**
   * Attribute rows are deleted after the item update and before insertAttrs, so the item ends with
   * exactly the rows built from the block as it is now; reversing the last two steps would delete
   * the rows just written.
   */
  public void txUpdateBlock(ExamPaperTplBlock block)
    throws Exception
  {
    this.examPaperTplItemDao.update(block);
    this.examPaperTplAttrDao.deleteAllByItemId(block.getItemId());
    insertAttrs(block);
  }
  
  /**
   * Builds one attribute row per setting, each tagged with the item and template ids and a fresh
   * id from the EXAM_PAPER_TPL_ATTR sequence. SCORE is always written, even when the score is
   * null. NUM and DIFFICULTY are written only when set, and one row is written per bank id,
   * knowledge id and tag id. BANK, KNOWLEDGE and TAG rows are inserted first, and the three
   * single-value rows last.
   */
  private void insertAttrs(ExamPaperTplBlock block)
    throws Exception
  {
    Date now = new Date();
    
    ExamPaperTplAttr attrScore = new ExamPaperTplAttr(Long.valueOf(IPrimaryKey.DEFAULT.getSequence("EXAM_PAPER_TPL_ATTR")));
    attrScore.setAttrname("SCORE");
    attrScore.setItemId(block.getItemId());
    attrScore.setTemplateId(block.getTemplateId());
    attrScore.setFloatvalue(block.getScore());
    attrScore.setCreatedate(now);
    
    ExamPaperTplAttr attrQuestionnum = null;
    if (block.getQuestionnum() != null)
    {
      attrQuestionnum = new ExamPaperTplAttr(Long.valueOf(IPrimaryKey.DEFAULT.getSequence("EXAM_PAPER_TPL_ATTR")));
      attrQuestionnum.setAttrname("NUM");
      attrQuestionnum.setItemId(block.getItemId());
      attrQuestionnum.setTemplateId(block.getTemplateId());
      attrQuestionnum.setLongvalue(block.getQuestionnum().longValue());
      attrQuestionnum.setCreatedate(now);
    }
    ExamPaperTplAttr attrDifficulty = null;
    if (block.getDifficulty() != null)
    {
      attrDifficulty = new ExamPaperTplAttr(Long.valueOf(IPrimaryKey.DEFAULT.getSequence("EXAM_PAPER_TPL_ATTR")));
      attrDifficulty.setAttrname("DIFFICULTY");
      attrDifficulty.setItemId(block.getItemId());
      attrDifficulty.setTemplateId(block.getTemplateId());
      attrDifficulty.setLongvalue(block.getDifficulty().longValue());
      attrDifficulty.setCreatedate(now);
    }
    if ((block.getQbankIds() != null) && (!block.getQbankIds().isEmpty()))
    {
      // Comma-separated ids with empty entries skipped, so "12,,15" gives 12 and 15. Spaces around
      // an entry such as " 15" are trimmed before parsing. Duplicate ids give duplicate rows.
      String[] ary = block.getQbankIds().split(",");
      List<Long> bankIdAry = new ArrayList<Long>();
      for (String s : ary) {
        if ((s != null) && (!s.trim().isEmpty())) {
          bankIdAry.add(new Long(s.trim()));
        }
      }
      for (int i = 0; i < bankIdAry.size(); i++)
      {
        ExamPaperTplAttr attrBank = null;
        attrBank = new ExamPaperTplAttr(Long.valueOf(IPrimaryKey.DEFAULT.getSequence("EXAM_PAPER_TPL_ATTR")));
        attrBank.setAttrname("BANK");
        attrBank.setItemId(block.getItemId());
        attrBank.setTemplateId(block.getTemplateId());
        attrBank.setLongvalue(bankIdAry.get(i).longValue());
        attrBank.setCreatedate(now);
        this.examPaperTplAttrDao.insert(attrBank);
      }
    }
    if ((block.getKnowledgeIds() != null) && (!block.getKnowledgeIds().isEmpty()))
    {
      // Knowledge ids are parsed like bank ids; an entry that is not a number makes new Long throw
      // NumberFormatException, and any BANK rows are already inserted by then.
      String[] ary = block.getKnowledgeIds().split(",");
      List<Long> knowledgeIdAry = new ArrayList<Long>();
      for (String s : ary) {
        if ((s != null) && (!s.trim().isEmpty())) {
          knowledgeIdAry.add(new Long(s.trim()));
        }
      }
      for (int i = 0; i < knowledgeIdAry.size(); i++)
      {
        ExamPaperTplAttr attrKnow = null;
        attrKnow = new ExamPaperTplAttr(Long.valueOf(IPrimaryKey.DEFAULT.getSequence("EXAM_PAPER_TPL_ATTR")));
        attrKnow.setAttrname("KNOWLEDGE");
        attrKnow.setItemId(block.getItemId());
        attrKnow.setTemplateId(block.getTemplateId());
        attrKnow.setLongvalue(knowledgeIdAry.get(i).longValue());
        attrKnow.setCreatedate(now);
        this.examPaperTplAttrDao.insert(attrKnow);
      }
    }
    // Tag ids arrive as a list rather than text, so each entry is cast to Long with no parsing.
    if ((block.getTagIdList() != null) && (!block.getTagIdList().isEmpty())) {
      for (int i = 0; i < block.getTagIdList().size(); i++)
      {
        ExamPaperTplAttr attrTag = null;
        attrTag = new ExamPaperTplAttr(Long.valueOf(IPrimaryKey.DEFAULT.getSequence("EXAM_PAPER_TPL_ATTR")));
        attrTag.setAttrname("TAG");
        attrTag.setItemId(block.getItemId());
        attrTag.setTemplateId(block.getTemplateId());
        attrTag.setLongvalue((Long)block.getTagIdList().get(i));
        attrTag.setCreatedate(now);
        this.examPaperTplAttrDao.insert(attrTag);
      }
    }
    // The single-value rows go in only after the list rows have been inserted without error.
    this.examPaperTplAttrDao.insert(attrScore);
    if (attrQuestionnum != null) {
      this.examPaperTplAttrDao.insert(attrQuestionnum);
    }
    if (attrDifficulty != null) {
      this.examPaperTplAttrDao.insert(attrDifficulty);
    }
  }
  
  public void txInsertSection(ExamPaperTplSection section)
    throws Exception
  {
    this.examPaperTplItemDao.insert(section);
    insertAttrs(section);
  }
  
  public void txUpdateSection(ExamPaperTplSection section)
    throws Exception
  {
    this.examPaperTplItemDao.update(section);
    this.examPaperTplAttrDao.deleteAllByItemId(section.getItemId());
    insertAttrs(section);
  }
  
  /**
   * A section carries only a QTYPE row, written when qtypeId is set, so updating a section with no
   * qtype leaves it with no attribute rows.
   */
  private void insertAttrs(ExamPaperTplSection section)
    throws Exception
  {
    Date now = new Date();
    ExamPaperTplAttr attrQtype = null;
    if (section.getQtypeId() != null)
    {
      attrQtype = new ExamPaperTplAttr(Long.valueOf(IPrimaryKey.DEFAULT.getSequence("EXAM_PAPER_TPL_ATTR")));
      attrQtype.setAttrname("QTYPE");
      attrQtype.setItemId(section.getItemId());
      attrQtype.setTemplateId(section.getTemplateId());
      attrQtype.setLongvalue(section.getQtypeId().longValue());
      attrQtype.setCreatedate(now);
    }
    if (attrQtype != null) {
      this.examPaperTplAttrDao.insert(attrQtype);
    }
  }
  
  /**
   * Returns the questions drawn for one block. It may add questions to gen as conflicts, and it
   * adds every examined id to the template's exclusion list.
   */
  public List<ExamQuestion> fetchQuestions(ExamPaperTplGenContext context, ExamPaperTplGen gen, ExamPaperTplBlock block, ExamPaperTpl examPaperTemplate)
    throws Exception
  {
    // When the block names required questions, the DAO result is returned as is, with no conflict
    // checks, and progress advances by the number returned.
    if ((block.getMustQuestionIds() != null) && (!block.getMustQuestionIds().isEmpty()))
    {
      List<ExamQuestion> tmplist = this.examPaperTplItemDao.fetchQuestions(block);
      int addNum = tmplist == null ? 0 : tmplist.size();
      ProgressUtil.addCurrentNum(context.getProgresskey(), addNum);
      return tmplist;
    }
    Integer questionnum = block.getQuestionnum();
    // A null or non-positive count returns null rather than an empty list.
    if ((questionnum == null) || (questionnum.intValue() <= 0)) {
      return null;
    }
    List<ExamQuestion> list = new ArrayList<ExamQuestion>();
    int cnt = 0;
    
    List<Long> exceptQuestionIds = examPaperTemplate.getTotalQuestionIds();
    if (exceptQuestionIds == null) {
      exceptQuestionIds = new ArrayList<Long>();
    }
    // allQuesMap holds the questions already placed in the template, keyed by content and type.
    // allMutexs is built only when mutex checking is on; otherwise it stays null and putMutex and
    // getConflictQues skip mutex work.
    Map<String, ExamQuestion> allQuesMap = getTotalQuestionMap(examPaperTemplate);
    Map<String, ExamQuestion> allMutexs = context.isCheckQuesMutex() ? getMutexKeys(allQuesMap) : null;
    
    block.setQuestionnum(questionnum.intValue());
    block.setExceptQuestionIds(exceptQuestionIds);
    List<ExamQuestion> tmplist = this.examPaperTplItemDao.fetchQuestions(block);
    // Mutex keys for the whole first batch come from one lookup; questions with no mutex row get a
    // null key and are checked only for equality.
    Map<Long, String> tmpmapOfQuesKeys = getQuesMutexkeyMap(tmplist);
    for (int i = 0; (tmplist != null) && (i < tmplist.size()); i++)
    {
      ExamQuestion question = tmplist.get(i);
      String quesMutexKey = tmpmapOfQuesKeys.get(question.getQuestionId());
      ExamQuestion conflictQues = getConflictQues(context, question, allQuesMap, quesMutexKey, allMutexs);
      if (conflictQues == null)
      {
        cnt++;
        list.add(question);
        allQuesMap.put(getQuestionKey(question), question);
        putMutex(quesMutexKey, question, allMutexs);
      }
      else
      {
        // Both the drawn question and the one it clashes with are recorded on gen.
        gen.addConflictQuestion(question);
        gen.addConflictQuestion(conflictQues);
      }
      // Accepted or not, the id joins the exclusion list, so later DAO calls do not return this
      // question again.
      exceptQuestionIds.add(question.getQuestionId());
    }
    // Draws one question per pass to replace rejected ones. For example, asking for 5 and
    // rejecting 2 of the first batch leaves cnt at 3, so at least two more single draws follow.
    // The loop ends early when the DAO returns nothing, and the list may then be shorter than
    // questionnum.
    while (cnt < questionnum.intValue())
    {
      block.setQuestionnum(1);
      block.setExceptQuestionIds(exceptQuestionIds);
      List<ExamQuestion> tmplist1 = this.examPaperTplItemDao.fetchQuestions(block);
      ExamQuestion question = (tmplist1 == null) || (tmplist1.isEmpty()) ? null : tmplist1.get(0);
      String quesMutexKey = getQuesMutexKey(question);
      // getConflictQues returns null for a null question, so calling it before the null check
      // below is harmless.
      ExamQuestion conflictQues = getConflictQues(context, question, allQuesMap, quesMutexKey, allMutexs);
      if (question == null) {
        break;
      }
      if (conflictQues == null)
      {
        cnt++;
        list.add(question);
        allQuesMap.put(getQuestionKey(question), question);
        putMutex(quesMutexKey, question, allMutexs);
      }
      else
      {
        gen.addConflictQuestion(question);
        gen.addConflictQuestion(conflictQues);
      }
      exceptQuestionIds.add(question.getQuestionId());
    }
    // The requested count is restored because the top-up loop overwrote it with 1.
    block.setQuestionnum(questionnum);
    return list;
  }
  
  /**
   * Nothing is stored when mutex checking is off (all is null) or the question has no mutex key; a
   * later question with the same key replaces the earlier one.
   */
  private void putMutex(String key, ExamQuestion question, Map<String, ExamQuestion> all)
  {
    if ((key == null) || (question == null) || (all == null)) {
      return;
    }
    all.put(key, question);
  }
  
  /**
   * Questions that share a content-and-type key collapse into one entry, and the last one seen is
   * kept.
   */
  private Map<String, ExamQuestion> getTotalQuestionMap(ExamPaperTpl examPaperTemplate)
  {
    Map<String, ExamQuestion> all = new HashMap();
    
    List<ExamPaperTplBlock> blocks = examPaperTemplate.getTotalBlocks();
    if ((blocks == null) || (blocks.isEmpty())) {
      return all;
    }
    for (ExamPaperTplBlock block : blocks)
    {
      List<ExamQuestion> questions = block.getQuestions();
      if ((questions != null) && (!questions.isEmpty())) {
        for (ExamQuestion q : questions) {
          all.put(getQuestionKey(q), q);
        }
      }
    }
    return all;
  }
  
  /**
   * Two questions with the same text and the same type id get the same key; for example, content
   * "2+2=?" and type 3 give "2+2=?_3", and null content gives "null_3".
   */
  private String getQuestionKey(ExamQuestion q)
  {
    return q.getContent() + "_" + q.getTypeId();
  }
  
  private Map<Long, String> getQuesMutexkeyMap(List<ExamQuestion> questions)
  {
    Map<Long, String> map = new HashMap();
    if(CollectionUtils.isEmpty(questions)) return map;
    
    List<ExamQuestionMutex> mutexList = this.examQuestionMutexPlusService.getByIds(IdUtil.getIds(questions, e->e.getQuestionId()));
    for (int i = 0; (mutexList != null) && (i < mutexList.size()); i++)
    {
      ExamQuestionMutex mutex = mutexList.get(i);
      map.put(mutex.getQuestionId(), mutex.getMutexkey());
    }
    return map;
  }
  
  private String getQuesMutexKey(ExamQuestion question)
  {
    if (question == null) {
      return null;
    }
    ExamQuestionMutex mutex = this.examQuestionMutexPlusService.getById(question.getQuestionId());
    return mutex == null ? null : mutex.getMutexkey();
  }
  
  /**
   * Maps each mutex key to the placed question that holds it. If two placed questions share a key,
   * the one whose mutex row comes later in the result is kept.
   */
  private Map<String, ExamQuestion> getMutexKeys(Map<String, ExamQuestion> allMap)
  {
    Map<String, ExamQuestion> mutexKeys = new HashMap();
    if ((allMap == null) || (allMap.isEmpty())) {
      return mutexKeys;
    }
    List<Long> questionIds = new ArrayList<Long>();
    Iterator<ExamQuestion> iter = allMap.values().iterator();
    Map<Long, ExamQuestion> tmpMap = new HashMap();
    while (iter.hasNext())
    {
      ExamQuestion eq = iter.next();
      questionIds.add(eq.getQuestionId());
      tmpMap.put(eq.getQuestionId(), eq);
    }
    List<ExamQuestionMutex> mutexList = this.examQuestionMutexPlusService.getByIds(questionIds);
    if(CollectionUtils.isEmpty(mutexList)) return mutexKeys;
    for (ExamQuestionMutex mutex : mutexList) {
      mutexKeys.put(mutex.getMutexkey(), tmpMap.get(mutex.getQuestionId()));
    }
    return mutexKeys;
  }
  
  /**
   * Checks equality first, when the context enables it, and then the mutex key. An empty allMap
   * means nothing is placed yet, so no conflict is possible and null is returned.
   */
  private ExamQuestion getConflictQues(ExamPaperTplGenContext context, ExamQuestion question, Map<String, ExamQuestion> allMap, String quesMutexKey, Map<String, ExamQuestion> allMutexs)
  {
    if (question == null) {
      return null;
    }
    if ((allMap == null) || (allMap.isEmpty())) {
      return null;
    }
    ExamQuestion conflictQues = context.isCheckQuesEqual() ? allMap.get(getQuestionKey(question)) : null;
    if (conflictQues != null) {
      return conflictQues;
    }
    if ((quesMutexKey == null) || (allMutexs == null) || (allMutexs.isEmpty())) {
      return null;
    }
    return context.isCheckQuesMutex() ? allMutexs.get(quesMutexKey) : null;
  }
  
  /**
   * Attribute rows are removed before the items they refer to.
   */
  public void deleteAllByTemplateId(Long templateId)
  {
    this.examPaperTplAttrDao.deleteAllByTemplateId(templateId);
    this.examPaperTplItemDao.deleteAllByTemplateId(templateId);
  }
  
  /**
   * Sections are sorted ascending to move up and descending to move down, so in both cases the
   * section to swap with sits just before the target in the list. If any ordernum is null or
   * repeated, every section is first renumbered in list order. Moving up numbers them 1..n; moving
   * down numbers them n..1, which gives the same ascending order.
   */
  public void moveSectionUpDown(Long paperId, Long itemId, boolean isMoveUp)
  {
    if ((paperId == null) || (itemId == null)) {
      return;
    }
    ExamPaperTplItemQuery query = new ExamPaperTplItemQuery();
    query.setTemplateId(paperId);
    query.setItemtype("SECTION");
    query.getPage().setSortColumns(isMoveUp ? "ordernum, createdate" : "ordernum DESC, createdate DESC");
    List<ExamPaperTplItem> list = findAll(query);
    Set<Integer> ordernumSet = new HashSet();
    boolean hasBadData = false;
    for (int i = 0; (list != null) && (i < list.size()); i++)
    {
      ExamPaperTplItem item = list.get(i);
      if ((item.getOrdernum() == null) || (ordernumSet.contains(item.getOrdernum())))
      {
        hasBadData = true;
        break;
      }
      ordernumSet.add(item.getOrdernum());
    }
    if (hasBadData) {
      for (int i = 0; (list != null) && (i < list.size()); i++)
      {
        ExamPaperTplItem item = list.get(i);
        // The new numbers are also set on the in-memory items, so the swap below reads the
        // repaired values.
        item.setOrdernum(isMoveUp ? i + 1 : list.size() - i);
        updateSelective(item);
      }
    }
    for (int i = 0; (list != null) && (i < list.size()); i++)
    {
      ExamPaperTplItem item = list.get(i);
      if (itemId.equals(item.getItemId()))
      {
        // The first entry is already at the top (or at the bottom when moving down), so there is
        // nothing to swap.
        if (i == 0) {
          break;
        }
        // Fresh items holding only an id and ordernum exchange the two numbers. For example, a
        // section at 3 with its upper neighbour at 2 moving up ends at 2 and the neighbour at 3.
        ExamPaperTplItem item1 = new ExamPaperTplItem(list.get(i - 1).getItemId());
        item1.setOrdernum(list.get(i).getOrdernum());
        updateSelective(item1);
        ExamPaperTplItem item2 = new ExamPaperTplItem(list.get(i).getItemId());
        item2.setOrdernum(list.get(i - 1).getOrdernum());
        updateSelective(item2);
        
        break;
      }
    }
  }
  
  public int countQuestions(ExamPaperTplBlock block)
    throws Exception
  {
    // The caller's block is changed here: isMutex is forced to false before counting.
    block.setIsMutex(Boolean.valueOf(false));
    return this.examPaperTplItemDao.countQuestions(block);
  }
}
