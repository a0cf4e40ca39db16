/*
 * Declares the cheat-record service for exam monitoring. Inserts, single or batched, go through
 * ExamMonitorCheatPlusService, which after writing recounts each affected result's cheat rows and
 * stores that count on the matching ExamMonitor through IExamMonitorPlusService. The other methods
 * group cheat rows by arrangement and users, delete by result and type, and write joined cheat
 * remarks into monitor list VOs without reordering them.
 */
package com.lorlanor.prd.exam.exammonitor.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.exam.exammonitor.model.ExamMonitorCheat;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorCheatQuery;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorCheatVO;
import com.lorlanor.prd.exam.exammonitor.vo.ExamMonitorVO;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamMonitorCheatPlusService extends IPrdBaseService<ExamMonitorCheat, Long, ExamMonitorCheatQuery> {

	/**
     * 新增作弊信息
     * @param examMonitorCheat
     * @return
     */
    Long insertCheat(ExamMonitorCheat examMonitorCheat);
    
    /**
     * 批量新增作弊信息
     * @param cheatList
     */
    void insertCheatBatch(List<ExamMonitorCheat> cheatList);
    
    /**
     * 根据考试安排及用户列表分组获取作弊信息
     * @param arrangeId
     * @param userIds
     * @return
     */
    List<ExamMonitorCheatVO> groupByArrangeUsers(Long arrangeId, List<Long> userIds);
    
    /**
     * 根据结果号及类型删除作弊信息
     * @param resultId
     * @param type
     * @return
     */
    int deleteByResultAndType(Long resultId, int type);
    
    /**
     * 对考生监控列表进行填充，注意只会填充相应信息，不影响查询顺序
     * @param examMonitorVOs
     */
    void fillExamMonitorVOs(List<ExamMonitorVO> examMonitorVOs);
    
}
