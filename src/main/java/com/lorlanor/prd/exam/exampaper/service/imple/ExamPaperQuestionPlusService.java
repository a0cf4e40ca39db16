/*
 * Manages the links between exam papers and their questions on top of PrdBaseService, whose
 * generic find, count, update and getById calls go to the DAO returned by getEntityDao. Ordering
 * methods read a paper's rows sorted by SEQUENCE and write new sequence values back one row at a
 * time with updateSelective. Export and duplicate lookups load rows through the DAO, optionally
 * fill large text fields through ExamQuestionClobUtil, and build export VOs. The DAO setter has to
 * be called before the inherited queries can reach the database.
 */
package com.lorlanor.prd.exam.exampaper.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.mng.exam.examquestion.vo.ExamQuestionExpVO;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.exampaper.dao.IExamPaperQuestionPlusDao;
import com.lorlanor.prd.exam.exampaper.model.ExamPaperQuestion;
import com.lorlanor.prd.exam.exampaper.service.IExamPaperQuestionPlusService;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperQuestionQuery;
import com.lorlanor.prd.exam.exampaper.vo.ExamPaperQuestionVO;
import com.lorlanor.prd.exam.examquestion.util.ExamQuestionClobUtil;
import com.lorlanor.prd.exam.examquestion.util.ExamQuestionExpUtil;
import com.lorlanor.prd.exam.examquestion.util.ExamQuestionUtil;
import com.lorlanor.prd.exam.examquestiontype.service.IExamQuestiontypePlusService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ExamPaperQuestionPlusService extends PrdBaseService<ExamPaperQuestion,Long, ExamPaperQuestionQuery>  implements IExamPaperQuestionPlusService {

    /**
     * Shared by getEntityDao and the direct DAO calls below; it stays null until the setter runs.
     */
    private IExamPaperQuestionPlusDao examPaperQuestionPlusDao;

    public void setExamPaperQuestionPlusDao(IExamPaperQuestionPlusDao dao) {
        this.examPaperQuestionPlusDao = dao;
    }
    public IExamPaperQuestionPlusDao getExamPaperQuestionPlusDao() {
        return this.examPaperQuestionPlusDao;
    }

    @Override
    public IEntityDao<ExamPaperQuestion,Long, ExamPaperQuestionQuery> getEntityDao() {
        return examPaperQuestionPlusDao;
    }

    @Override
    public boolean correctOrderNum(List<ExamPaperQuestion> list) {
        // Returns true only when rows were renumbered; a null or empty list returns false with no
        // writes.
        if (list == null || list.isEmpty()) {
            return false;
        } else {
            // 如果有排序号重复，做自动纠正
            Set<Integer> orderNumSet = new HashSet<Integer>();
            for (int i=0; i<list.size(); i++) {
                Integer orderNum =  list.get(i).getSequence();
                if (orderNum != null)
                    orderNumSet.add(orderNum);
            }
            // Null sequences are never added, so any duplicate or any missing sequence leaves the
            // set smaller than the list; for example, sequences 1, 2, 2 give a set of size 2
            // against 3 rows, and the rows become 1, 2, 3 in list order.
            if (orderNumSet.size() == list.size()) {
                return false;
            }
            for (int i=0; i<list.size(); i++) {
                // A new entity holding only the id and the new sequence is passed, so the update
                // carries just those two values.
                ExamPaperQuestion pq = new ExamPaperQuestion(list.get(i).getPqId());
                pq.setSequence(i+1);
                updateSelective(pq);
            }
            return true;
        }
    }
    @Override
    public void moveUpDown(ExamPaperQuestion pq, boolean isMoveUp) {
        if (pq == null || pq.getPaperId() ==  null) {
            return;
        }
        ExamPaperQuestionQuery query = new ExamPaperQuestionQuery();
        query.setPaperId(pq.getPaperId());
        // Ascending order puts the question above at i-1 for a move up, and descending order puts
        // the question below at i-1 for a move down, so one swap loop serves both directions.
        query.getPage().setSortColumns(isMoveUp ? "SEQUENCE" : "SEQUENCE DESC");
        List<ExamPaperQuestion> list = findAll(query);
        for (int i=0; list != null && i<list.size(); i++) {
            ExamPaperQuestion item = list.get(i);
            // pq must carry a pqId, since it is compared against each row.
            if (pq.getPqId().equals(item.getPqId())) {
                // The row is already first in the chosen order, at the top for up and the bottom
                // for down, so there is nothing to swap.
                if (i == 0)
                    break;
                // The two neighbours exchange sequence values; for example, moving up a row with 4
                // under a row with 3 gives it 3 and the other row 4. Equal sequences swap to no
                // visible change.
                ExamPaperQuestion item1 =  new ExamPaperQuestion(list.get(i-1).getPqId());
                item1.setSequence(list.get(i).getSequence());
                updateSelective(item1);
                ExamPaperQuestion item2 = new ExamPaperQuestion(list.get(i).getPqId());
                item2.setSequence(list.get(i-1).getSequence());
                updateSelective(item2);
                break;
            }
        }
    }

    @Override
    public void deleteByQuery(ExamPaperQuestionQuery query) {
        examPaperQuestionPlusDao.deleteByQuery(query);
    }

    @Override
    public long countByPtId(Long ptId) {
        // A null type id counts as 0 without running a query.
        if (ptId == null) {
            return 0;
        }
        ExamPaperQuestionQuery paperQuestionQuery = new ExamPaperQuestionQuery();
        paperQuestionQuery.setPtId(ptId);
        return count(paperQuestionQuery);
    }

    @Override
    public List<ExamPaperQuestion> getChildren(Long paperId, Long parentId) {
        if (paperId == null || parentId == null) {
            return null;
        }
        ExamPaperQuestionQuery query = new ExamPaperQuestionQuery();
        query.setPaperId(paperId);
        query.setParentId(parentId);
        // Creation date and then pqid break ties between equal sequences so children come back in
        // a stable order.
        query.getPage().setSortColumns("sequence, createdate, pqid");
        return findAll(query);
    }

    @Override
    public ExamPaperQuestion getByQuestionId(Long paperId, Long questionId) {
        if (paperId == null || questionId == null) {
            return null;
        }
        ExamPaperQuestionQuery examPaperQuestionQuery = new ExamPaperQuestionQuery();
        examPaperQuestionQuery.setPaperId(paperId);
        examPaperQuestionQuery.setQuestionId(questionId);
        // Null ids return null above without querying.
        ExamPaperQuestion pq = getPrdEntityDao().findOne(examPaperQuestionQuery);
        return pq;
    }
    @Override
    public List<ExamPaperQuestion> getPaperAllQuestions(Long paperId) {
        return getPaperAllQuestions(paperId, false);
    }
    /**
     * With withClob set, each row gets its large text fields loaded in place; the public overload
     * passes false.
     */
    private List<ExamPaperQuestion> getPaperAllQuestions(Long paperId, boolean withClob) {
        if (paperId == null) {
            return null;
        }
        List<ExamPaperQuestion> paperAllQuestions = examPaperQuestionPlusDao.getPaperAllQuestions(paperId);
        if (paperAllQuestions != null && withClob) {
            // 需要查试题大字段
            for (int i=0; i<paperAllQuestions.size(); i++) {
                ExamQuestionClobUtil.loadPaperQuestion(paperAllQuestions.get(i));
            }
           return paperAllQuestions;
        }
        return paperAllQuestions;
    }

    @Override
    public List<ExamQuestionExpVO> getPaperAllQuestionExpVOs(Long paperId) {
        // The loop pairs question i with VO i, so it reads the converted list in the same order as
        // the questions.
        List<ExamPaperQuestion> questions = getPaperAllQuestions(paperId, true);
        List<ExamQuestionExpVO> vos = ConvertUtil.convert(questions, ExamQuestionExpVO.class);
        for (int i=0; questions != null && i<questions.size(); i++) {
            ExamPaperQuestion q = questions.get(i);
            ExamQuestionExpVO expVO = vos.get(i);
            // String concatenation turns a null score or id into the text "null".
            expVO.setScore(q.getScore()+"");
            expVO.setQuestionId(q.getQuestionId()+"");
            expVO.setDifficultyInteger(q.getDifficulty());
            ExamPaperQuestionVO qvo = ExamQuestionUtil.getExamPaperQuestionVO(q);
            // Choice titles are copied only for choice question types; other types keep their
            // converted choices.
            if (ExamQuestionUtil.isChoiceQuestion(q.getTypeId())) {
                expVO.setChoices(qvo.getChoices().stream().map(e->e.getTitle()).collect(Collectors.toList()));
            }
        }
        // Extra attributes are added once, after every VO has been filled.
        ExamQuestionExpUtil.appendAttrs(vos);
        return vos;
    }
    @Override
    public ExamPaperQuestion getById(Long pqId, boolean withClob) {
        // With withClob the row comes through the clob utility; otherwise it comes from the
        // inherited getById.
        if (withClob) {
            return ExamQuestionClobUtil.loadPaperQuestionById(pqId);
        }
        return getById(pqId);
    }

    @Override
    public Double getQuestionSumScore(Long paperId) {
        // Complex type ids, invalid ones included, come from the question type service bean and
        // are passed to the DAO sum.
        List<Long> complexTypeIds = SpringUtil.getBean(IExamQuestiontypePlusService.class).getCachedAllComplexTypeIdsIncludeInvalid();
        return examPaperQuestionPlusDao.getQuestionSumScore(paperId, complexTypeIds);
    }
    @Override
    public boolean hasEqualQues(Long paperId, String content, Long typeId) {
        // Asking for at most one match turns the lookup into an existence check.
        List<ExamPaperQuestion> list = findEqualQues(paperId, content, typeId, 1);
        return !CollectionUtils.isEmpty(list);
    }

    @Override
    public List<ExamPaperQuestion> findEqualQues(Long paperId, String content, Long typeId, int findNum) {
        if (content == null || content.trim().isEmpty()) {
            return null;
        }
        // paperid也必须有（约束条件必须加）
        if (paperId == null || findNum < 1) {
            // A findNum below 1 also returns null rather than an empty list.
            return null;
        }
        // Content is trimmed, cut to 512 characters and trimmed again; for example, 600 characters
        // of content are compared by their first 512.
        int contentMaxLen = 512;
        String tmpContent = content.trim();
        if (tmpContent.length() > contentMaxLen) {
            tmpContent = tmpContent.substring(0, contentMaxLen).trim();
        }
        ExamPaperQuestionQuery query  = new ExamPaperQuestionQuery();
        query.setPaperId(paperId);
        query.setEqualContent(tmpContent);
        query.setTypeId(typeId);
        // The page size is capped at 99, so a findNum of 150 returns at most 99 rows.
        query.getPage().setPageSize(Math.min(findNum, 99));
        List<ExamPaperQuestion> pqs = examPaperQuestionPlusDao.findList(query);
        return pqs;
    }
}
