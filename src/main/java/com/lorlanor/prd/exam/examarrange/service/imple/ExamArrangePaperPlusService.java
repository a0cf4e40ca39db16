/*
 * Manages the links between exam arrangements and their papers. It lists the linked papers for
 * display and fills in each creator's name and paper details in bulk. It also picks which paper
 * ids students sit and which are original papers, decides whether an arrangement uses fixed papers
 * only, and passes deletes and counts to the DAO. The type-based selection in getPaperIdsByArrange
 * serves both getStuPaperIdsByArrange and getOriginPaperIdsByArrange, and getStuPaperList builds
 * on the student ids to load full paper records through the paper service. Rows that lack a
 * papertype or a paperId are ignored both in that selection and in the fixed-mode check.
 */
package com.lorlanor.prd.exam.examarrange.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.ListUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.mng.exam.examarrange.bo.ExamArrangePaperQueryBO;
import com.lorlanor.mng.exam.exampaper.vo.ExamPaperVO;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.enums.ExamPapermethodEnum;
import com.lorlanor.prd.exam.examarrange.dao.IExamArrangePaperPlusDao;
import com.lorlanor.prd.exam.examarrange.model.ExamArrangePaper;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePaperPlusService;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeNumVO;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangePaperQuery;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangePaperVO;
import com.lorlanor.prd.exam.exampaper.model.ExamPaper;
import com.lorlanor.prd.exam.exampaper.service.IExamPaperPlusService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ExamArrangePaperPlusService
		extends PrdBaseService<ExamArrangePaper, Long, ExamArrangePaperQuery>
		implements IExamArrangePaperPlusService {

	/**
	 * Set through the setter and returned by getEntityDao, so the inherited findAll queries run
	 * against this DAO.
	 */
	private IExamArrangePaperPlusDao examArrangePaperPlusDao;

	@Autowired
	private IExamPaperPlusService examPaperPlusService;

	public void setExamArrangePaperPlusDao(IExamArrangePaperPlusDao dao) {
		this.examArrangePaperPlusDao = dao;
	}

	public IExamArrangePaperPlusDao getExamArrangePaperPlusDao() {
		return examArrangePaperPlusDao;
	}

	@Override
	public IEntityDao<ExamArrangePaper, Long, ExamArrangePaperQuery> getEntityDao() {
		return examArrangePaperPlusDao;
	}

	@Override
	public List<ExamArrangePaperVO> findVOList(ExamArrangePaperQueryBO queryBO) {
        // A missing query or arrangement id gives null rather than an empty list.
        if (queryBO != null && queryBO.getArrangeId() != null) {
            ExamArrangePaperQuery examArrangePaperQuery = ConvertUtil.convert(queryBO, ExamArrangePaperQuery.class);
            examArrangePaperQuery.getPage().setSortColumns("createdate desc");
            // The flag is set after the conversion, so it replaces any value copied over from
            // queryBO.
            examArrangePaperQuery.setGenerated(false);//默认不查询生成的试卷
            List<ExamArrangePaper> models = findAll(examArrangePaperQuery);
            // The converted VOs are then completed in place by the two bulk fill calls below,
            // which work from each VO's creatorId and paperId.
            List<ExamArrangePaperVO> vos = ConvertUtil.convert(models, ExamArrangePaperVO.class);

            // 填充试卷创建者属性
            UserCoreUtil.setUserRealname(vos, ExamArrangePaperVO::getCreatorId, ExamArrangePaperVO::setCreatorName);
            // 填充试卷属性
            examPaperPlusService.setPaperProperties(vos, ExamArrangePaperVO::getPaperId, (e, p) -> e.setPaperTitle(p.getTitle()),
                    (e, p) -> e.setCreatebyarrangeId(p.getCreatebyarrangeId()));

            return vos;
        }
		return null;
	}

    @Override
    public List<ExamPaperVO> getStuPaperList(ExamArrangePaperQueryBO queryBO) {
        if (queryBO != null && queryBO.getArrangeId() != null) {
            // These are the fixed and generated paper ids; when there are none the method returns
            // null without loading any papers.
            List<Long> paperIds = getStuPaperIdsByArrange(queryBO.getArrangeId());
            if (ListUtil.isNullorEmpty(paperIds)) {
                return null;
            }

            List<ExamPaper> examPapers = examPaperPlusService.getByIds(paperIds);
            List<ExamPaperVO> vos = ConvertUtil.convert(examPapers, ExamPaperVO.class);

            return vos;
        }
        return null;
    }

	/**
	 * 根据安排删除安排关联的试卷
	 */
	@Override
	public void deleteByArrangeId(Long arrangeId) {
		examArrangePaperPlusDao.deleteByArrangeId(arrangeId);
	}

    /**
     * 根据安排删除安排未固定关联的试卷
     */
    @Override
    public void deleteNotFixedByArrangeId(Long arrangeId) {
        examArrangePaperPlusDao.deleteNotFixedByArrangeId(arrangeId);
    }

    /**
     * 按考试安排分组统计考试试卷的数量
     * @return: java.util.List<com.lorlanor.prd.exam.examarrange.vo.ExamArrangeNumVO>
     */
    @Override
    public List<ExamArrangeNumVO> groupArrangePaperNums(List<Long> arrangeIds) {
        // Null or empty input returns null without calling the DAO.
        if (CollectionUtils.isEmpty(arrangeIds)) {
            return null;
        }
        return examArrangePaperPlusDao.groupArrangePaperNums(arrangeIds);
    }

    @Override
    public List<Long> getStuPaperIdsByArrange(Long arrangeId) {
        // Student papers are the fixed papers plus the generated ones.
        return getPaperIdsByArrange(arrangeId, false);
    }

    @Override
    public List<Long> getOriginPaperIdsByArrange(Long arrangeId) {
        // Original papers are the fixed papers plus every type other than generated.
        return getPaperIdsByArrange(arrangeId, true);
    }

    @Override
    public boolean isFixPaper(Long arrangeId) {
        if (arrangeId == null) {
            return false;
        }
        // Only arrangeId is set, so every link row of the arrangement is loaded, generated papers
        // included.
        ExamArrangePaperQuery examArrangePaperQuery = new ExamArrangePaperQuery();
        examArrangePaperQuery.setArrangeId(arrangeId);

        List<ExamArrangePaper> examArrangePapers = findAll(examArrangePaperQuery);
        if (examArrangePapers == null || examArrangePapers.isEmpty()) {
            return false;
        }

        // 有固定试卷又有其它类型试卷即为混合，不算固定模式
        int fixedNum = 0;
        int otherNum = 0;
        // Example: two fixed rows and one row of another type give fixedNum 2 and otherNum 1, so
        // the result is false; two fixed rows alone give true.
        for (ExamArrangePaper ap : examArrangePapers) {
            // Incomplete rows count toward neither total, so an arrangement whose rows are all
            // incomplete is not fixed.
            if (ap.getPapertype() == null || ap.getPaperId() == null) {
                continue;
            }
            int paperType = ap.getPapertype();
            if (paperType == ExamPapermethodEnum.PAPERMETHOD_Fixed.getIndex()) {
                fixedNum ++;
            } else {
                otherNum ++;
            }
        }
        return fixedNum > 0 && otherNum == 0;
    }

    @Override
    public int getPaperUsedCount(Long paperId) {
        return examArrangePaperPlusDao.getPaperUsedCount(paperId);
    }

    // 根据考试安排查找相关的试卷(包括原始试卷和生成试卷)
    private List<Long> getPaperIdsByArrange(Long arrangeId, boolean isOrigin)
    {
        if (arrangeId == null) {
            return null;
        }
        ExamArrangePaperQuery examArrangePaperQuery = new ExamArrangePaperQuery();
        // Only paperId and papertype are needed for the filter below. Sorting by paperId returns
        // the ids in that order.
        examArrangePaperQuery.setColumns("paperId, papertype");
        examArrangePaperQuery.setArrangeId(arrangeId);
        examArrangePaperQuery.getPage().setSortColumns("paperId");

        List<ExamArrangePaper> examArrangePapers = findAll(examArrangePaperQuery);
        // No rows gives null. Rows that exist but match no type give an empty list, which is why
        // getStuPaperList checks for both.
        if (examArrangePapers == null || examArrangePapers.isEmpty()) {
            return null;
        }

        List<Long> paperIds = new ArrayList<>();
        for (ExamArrangePaper ap : examArrangePapers) {
            if (ap.getPapertype() == null || ap.getPaperId() == null) {
                continue;
            }

            int paperType = ap.getPapertype();
            // Trace with rows A fixed, B generated and C of another type: isOrigin true yields A
            // and C, and isOrigin false yields A and B. Fixed papers appear in both results.
            if (paperType == ExamPapermethodEnum.PAPERMETHOD_Fixed.getIndex()) {
                paperIds.add(ap.getPaperId());
            } else if (isOrigin) {
                if (paperType != ExamPapermethodEnum.PAPERMETHOD_Gen.getIndex()) {
                    paperIds.add(ap.getPaperId());
                }
            } else {
                if (paperType == ExamPapermethodEnum.PAPERMETHOD_Gen.getIndex()) {
                    paperIds.add(ap.getPaperId());
                }
            }
        }
        return paperIds;
    }
}
