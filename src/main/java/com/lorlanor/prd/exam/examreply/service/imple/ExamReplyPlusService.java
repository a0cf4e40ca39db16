/*
 * Spring service for the answers of one exam result, identified by resultId.
 * loadReplyDTOByResultId pulls the reply rows from its own DAO and fills each reply's useranswer
 * from ExamReplyLob rows loaded in a single batch by record id. When asked, it also loads the
 * result's attachments through ExamReplyattachPlusService. It then packs both into an
 * ExamReplyDTO. The score-sum and delete methods pass a resultId to the DAO after a null check,
 * and every method needs the DAO set through setExamReplyPlusDao first.
 */
package com.lorlanor.prd.exam.examreply.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePlusService;
import com.lorlanor.prd.exam.exampaper.service.IExamPaperPlusService;
import com.lorlanor.prd.exam.examquestiontype.service.IExamQuestiontypePlusService;
import com.lorlanor.prd.exam.examreply.bean.ExamReplyDTO;
import com.lorlanor.prd.exam.examreply.dao.IExamReplyPlusDao;
import com.lorlanor.prd.exam.examreply.model.ExamReply;
import com.lorlanor.prd.exam.examreply.model.ExamReplyLob;
import com.lorlanor.prd.exam.examreply.model.ExamReplyattach;
import com.lorlanor.prd.exam.examreply.service.IExamReplyLobPlusService;
import com.lorlanor.prd.exam.examreply.service.IExamReplyPlusService;
import com.lorlanor.prd.exam.examreply.service.IExamReplyattachPlusService;
import com.lorlanor.prd.exam.examreply.vo.ExamReplyQuery;
import com.lorlanor.prd.exam.examreply.vo.ExamReplyattachQuery;
import com.lorlanor.prd.exam.examreply.vo.ReplyUserscoreSumVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * service实现ExamReplyPlusService
 */
@Service
public class ExamReplyPlusService extends PrdBaseService<  ExamReply,Long, ExamReplyQuery>  implements   IExamReplyPlusService {
    
    /**
     * Set only through setExamReplyPlusDao, unlike the autowired service fields below.
     */
    private IExamReplyPlusDao examReplyPlusDao;
    
    @Autowired 
    private IExamPaperPlusService examPaperPlusService ;
    @Autowired 
    private IExamQuestiontypePlusService examQuestiontypePlusService ;
    @Autowired 
    private IExamArrangePlusService examArrangePlusService ;
    @Autowired 
    private IExamReplyLobPlusService examReplyLobPlusService ;
    @Autowired 
    private IExamReplyattachPlusService examReplyattachPlusService ;
    
	public void setExamReplyPlusDao(IExamReplyPlusDao dao){
		examReplyPlusDao = dao;
	}
	
	public IExamReplyPlusDao getExamReplyPlusDao(){
		return examReplyPlusDao;
	}

    public IEntityDao<ExamReply, Long, ExamReplyQuery> getEntityDao() {
        return examReplyPlusDao;
    }

    @Override
    public ReplyUserscoreSumVO getReplyUserscoreSumVO(Long resultId) {
        // A null id returns null without touching the DAO, so callers must handle a missing sum.
        if(resultId==null){
            return null;
        }
        return examReplyPlusDao.getReplyUserscoreSumVO(resultId);
    }

    @Override
    public int deleteReplies(Long resultId) {
        // A null id reports 0 rows deleted and runs no delete.
        if(resultId==null){
            return 0;
        }
        return examReplyPlusDao.deleteReplies(resultId);
    }

    /* (non-Javadoc)
     * @see com.lorlanor.prd.exam.examreply.service.IExamReplyPlusService#loadReplyDTOByResultId(java.lang.Long, boolean)
     */
    @Override
    public ExamReplyDTO loadReplyDTOByResultId(Long resultId,boolean wantAttach) {
        if(resultId==null){
            return null;
        }
        // Only the first page of at most 5000 replies is read; a result with more replies returns
        // a truncated list with no error.
        int maxQueryRows = 5000; 
        ExamReplyQuery query = new ExamReplyQuery(1, maxQueryRows);
        query.setResultId(resultId);
        List<ExamReply> replies = examReplyPlusDao.findList(query );

        /*------------- 附加大字段信息 start---------------*/
        List<Long> lobRecordIds = new ArrayList<Long>();
        Map<Long, ExamReply> mapReplies = new HashMap<Long, ExamReply>();
        // Replies with a null or zero recordId have no lob row and keep their useranswer as
        // loaded. The loop also tolerates a null list from findList.
        for (int i = 0; replies!=null && i < replies.size(); i++) {
            if(replies.get(i).getRecordId()!=null && replies.get(i).getRecordId().longValue()!=0){
                lobRecordIds.add(replies.get(i).getRecordId());
                // Keyed by recordId; if two replies shared one recordId, the later reply would
                // replace the earlier one and only it would receive the answer text.
                mapReplies.put(replies.get(i).getRecordId(), replies.get(i));
            }
        }
        if(lobRecordIds.size()>0){
            // One batch call for all ids avoids a query per reply.
            List<ExamReplyLob> lobs = examReplyLobPlusService.getByIds(lobRecordIds );
            for (int i = 0; lobs!=null && i < lobs.size(); i++) {
                // Each lob's recordId came from lobRecordIds, so the map lookup finds the reply
                // whose useranswer is overwritten with the stored answer.
                mapReplies.get(lobs.get(i).getRecordId()).setUseranswer( lobs.get(i).getUseranswer() );
            }
        }
        /*------------- 附加大字段信息 end---------------*/
        
        ExamReplyDTO dto = new ExamReplyDTO( replies, null);

        // Without wantAttach the DTO keeps the null attachment list passed to its constructor.
        if(wantAttach){
            ExamReplyattachQuery attachQuery = new ExamReplyattachQuery();
            attachQuery.setResultId(resultId);
            // Attachments come back ordered by createdate.
            attachQuery.getPage().setSortColumns("createdate"); 
            List<ExamReplyattach> attaches = examReplyattachPlusService.findAll(attachQuery );
            dto.setAttaches( attaches );
        }
        
        
        return dto;
    }

}
