/*
 * Maintains the links between a paper template and its question banks. txUpdateQBank saves the
 * template and every given link, and txInsertQBank adds only links whose bank is not yet tied to
 * that paper. Deletion works on link ids or on a whole paper.
 */
package com.lorlanor.app.exampro.exampapertpl.service.imple;

import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplDao;
import com.lorlanor.app.exampro.exampapertpl.dao.IExamPaperTplQBankDao;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTpl;
import com.lorlanor.app.exampro.exampapertpl.model.ExamPaperTplQBank;
import com.lorlanor.app.exampro.exampapertpl.service.IExamPaperTplQBankService;
import com.lorlanor.app.exampro.exampapertpl.vo.ExamPaperTplQBankQuery;
import com.lorlanor.framework.common.BaseService;
import com.lorlanor.framework.common.IEntityDao;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class ExamPaperTplQBankService
  extends BaseService<ExamPaperTplQBank, Long, ExamPaperTplQBankQuery>
  implements IExamPaperTplQBankService
{
  private IExamPaperTplQBankDao examPaperTplQBankDao;
  private IExamPaperTplDao examPaperTplDao;
  
  public void setExamPaperTplQBankDao(IExamPaperTplQBankDao examPaperTplQBankDao)
  {
    this.examPaperTplQBankDao = examPaperTplQBankDao;
  }
  
  public void setExamPaperTplDao(IExamPaperTplDao examPaperTplDao)
  {
    this.examPaperTplDao = examPaperTplDao;
  }
  
  public IEntityDao<ExamPaperTplQBank, Long, ExamPaperTplQBankQuery> getEntityDao()
  {
    return this.examPaperTplQBankDao;
  }
  
  /**
   * The template is written with updateSelective and each link with a full update; a null list
   * saves only the template.
   */
  public void txUpdateQBank(ExamPaperTpl tpl, List<ExamPaperTplQBank> qbanks)
  {
    this.examPaperTplDao.updateSelective(tpl);
    for (int i = 0; (qbanks != null) && (i < qbanks.size()); i++) {
      this.examPaperTplQBankDao.update(qbanks.get(i));
    }
  }
  
  public void txDeleteQBank(Long[] pqIds)
  {
    for (int i = 0; (pqIds != null) && (i < pqIds.length); i++) {
      this.examPaperTplQBankDao.deleteById(pqIds[i]);
    }
  }
  
  /**
   * The paper id is taken from the first element only, and entries with a null qbankId are
   * skipped. Existing links are read once before the loop, so a bank repeated in the input is
   * inserted once for each repetition. For example, with bank 7 already linked, the input [7, 9,
   * 9] inserts two rows for bank 9.
   */
  public void txInsertQBank(List<ExamPaperTplQBank> qbanks)
  {
    if ((qbanks == null) || (qbanks.isEmpty())) {
      return;
    }
    Long paperId = qbanks.get(0).getPaperId();
    if (paperId == null) {
      return;
    }
    ExamPaperTplQBankQuery query = new ExamPaperTplQBankQuery();
    query.setPaperId(paperId);
    
    List<ExamPaperTplQBank> existed = this.examPaperTplQBankDao.findAll(query);
    for (int i = 0; i < qbanks.size(); i++)
    {
      ExamPaperTplQBank qbank = qbanks.get(i);
      if (qbank.getQbankId() != null)
      {
        boolean b = false;
        for (int j = 0; (existed != null) && (j < existed.size()); j++) {
          if (existed.get(j).getQbankId().longValue() == qbank.getQbankId().longValue())
          {
            b = true;
            break;
          }
        }
        if (!b) {
          this.examPaperTplQBankDao.insert(qbank);
        }
      }
    }
  }
  
  public void deleteByPaper(Long paperId)
  {
    this.examPaperTplQBankDao.deleteByPaper(paperId);
  }
}
