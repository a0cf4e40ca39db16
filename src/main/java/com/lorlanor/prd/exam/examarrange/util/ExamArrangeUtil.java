/*
 * Decides from an exam arrangement's settings whether results are published and which result items
 * a student may see, and copies those decisions onto view objects. The release timing
 * (whenseemark), a bit mask of visible items (whatseemark) and the teacher-verified flag
 * (markverify) feed isResultPublished, while canSeeWhat tests single bits of the mask. The convert
 * methods set the published and visibility flags on each VO. setPropertiesByExamResult reads those
 * flags back, so it must run after conversion. It always fills attendance data but fills mark and
 * pass only when they are visible. The teacher reading-rights value is read from a given
 * arrangement or loaded by id through a Spring-managed service.
 */
package com.lorlanor.prd.exam.examarrange.util;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.enums.ExamTchReadTypeEnum;
import com.lorlanor.prd.exam.examarrange.model.ExamArrange;
import com.lorlanor.prd.exam.examarrange.service.IExamArrangePlusService;
import com.lorlanor.prd.exam.examarrange.vo.ExamArrangeVO;
import com.lorlanor.prd.exam.examarrange.vo.MyExamArrangeVO;
import com.lorlanor.prd.exam.examresult.model.ExamResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试工具类
 */
public class ExamArrangeUtil {

    /** 答题方式---鼠标聚焦 */
    public static final int ANSWERMETHOD_MouseFocus = 0;
    /** 答题方式---不限 */
    public static final int ANSWERMETHOD_None = 1;
    /** 答题方式---EXE */
    public static final int ANSWERMETHOD_Exe = 2;
    /** 答题方式---ActiveX */
    public static final int ANSWERMETHOD_ActiveX = 3;

    /** 查看考试结果时机---不开放 */
    public static final int WHENSEEMARK_NO = 3;
    /** 查看考试结果时机---提交后 */
    public static final int WHENSEEMARK_AFTER_SUBMIT = 2;
    /** 查看考试结果时机---老师阅卷后 */
    public static final int WHENSEEMARK_AFTER_VERIFY = 5;
    /** 查看考试结果项---通过状态 */
    public static final int WHATSEEMARK_PASS = 0x01;
    /** 查看考试结果项---考试分数 */
    public static final int WHATSEEMARK_MARK = 0x02;
    /** 查看考试结果项---评阅和批注 */
    public static final int WHATSEEMARK_REPLY = 0x04;
    /** 查看考试结果项---正确答案 */
    public static final int WHATSEEMARK_REPLY_CORRWRONG = 0x08;

    /** 成绩计算规则---取最高分 */
    public static final int CALMARKRULE_HIGH = 0x01;
    /** 成绩计算规则--取平均分 */
    public static final int CALMARKRULE_AVG = 0x00;
    /** 成绩计算规则--取最后一次 */
    public static final int CALMARKRULE_LAST = 0x02;

    /**
     * 针对考试安排中：阅卷老师未赋分的主观题成绩的默认值
     */
    public static Integer TCHREAD_WEIGHT_DEFAULT_VALUE = 1;

    /**
     * 判断考试结果是否公布
     * 
     * @param examInfo
     * @return
     */
    public static boolean isResultPublished(ExamArrange examInfo) {
        if (examInfo == null)
            return false;
        // Unpacks the three settings so the overload below holds the single rule.
        return isResultPublished(examInfo.getWhenseemark(), examInfo.getWhatseemark(), examInfo.getMarkverify());
    }

    /**
     * 判断考试结果是否公布
     * 
     * @param whenseemark
     * @param whatseemark
     * @param markverify
     * @return
     */
    public static boolean isResultPublished(Integer whenseemark, Integer whatseemark, Integer markverify) {
        // A null markverify counts as 0, meaning not yet verified. For example, whenseemark 5 with
        // markverify null gives false.
        int nMarkVerify = markverify == null ? 0 : markverify.intValue();
        // 都没设置
        if (whenseemark == null || whatseemark == null || whatseemark <= 0)
            return false;
        // 不公布
        if (whenseemark == ExamArrangeUtil.WHENSEEMARK_NO)
            return false;
        // 老师阅卷后不公布
        if (whenseemark == WHENSEEMARK_AFTER_VERIFY && nMarkVerify == 0)
            return false;
        // Any other timing, such as 2 (after submit), publishes as long as the mask is positive. A
        // published result still shows only the items whose bits are set.
        return true;
    }

    /**
     * 是否可以看考试分数
     * 
     * @param examInfo
     * @return
     */
    public static boolean canSeeMark(ExamArrange examInfo) {
        return canSeeWhat(examInfo, ExamArrangeUtil.WHATSEEMARK_MARK);
    }

    /**
     * 是否可以看通过状态
     * 
     * @param examInfo
     * @return
     */
    public static boolean canSeePass(ExamArrange examInfo) {
        return canSeeWhat(examInfo, ExamArrangeUtil.WHATSEEMARK_PASS);
    }

    /**
     * 是否可以看考试评阅
     * 
     * @param examInfo
     * @return
     */
    public static boolean canSeeReview(ExamArrange examInfo) {
        return canSeeWhat(examInfo, ExamArrangeUtil.WHATSEEMARK_REPLY);
    }

    /**
     * 学员是否可以看到指定的考试项
     * 
     * @param examInfo
     * @return
     * @param what
     *            要看的内容(如：分数、评阅...等)
     */
    public static boolean canSeeWhat(ExamArrange examInfo, int what) {
        if (examInfo == null || examInfo.getWhatseemark() == null)
            return false;
        // whatseemark is a bit mask. For example, 3 (PASS|MARK) & 0x02 = 2 allows seeing the mark,
        // while 3 & 0x04 = 0 hides the review.
        return (examInfo.getWhatseemark() & what) != 0;
    }

    public static <T extends ExamArrangeVO> T convert(ExamArrange examArrange, Class<T> targetClazz) {
        // Copies the matching properties into a new instance of targetClazz. A null result is
        // passed straight back as null below.
        T examVO = ConvertUtil.convert(examArrange, targetClazz);
        if (examVO != null) {
            // 转换多的属性
            examVO.setResultPublished(isResultPublished(examArrange));
            // The three visibility flags are set only when results are published. Otherwise they
            // keep whatever values the VO already holds.
            if (examVO.isResultPublished()) {// 结果公布
                examVO.setCanSeePass(canSeePass(examArrange));
                examVO.setCanSeeMark(canSeeMark(examArrange));
                examVO.setCanReview(canSeeReview(examArrange));
            }
            return examVO;
        } else {
            return null;
        }
    }

    public static <T extends ExamArrangeVO> List<T> convert(List<ExamArrange> examArranges, Class<T> targetClazz) {

        // A null list gives null and an empty list gives an empty list. Elements are converted one
        // by one and keep their order.
        if (examArranges == null) {
            return null;
        }

        List<T> newList = new ArrayList<T>();
        for (int i = 0; i < examArranges.size(); i++) {
            newList.add(convert(examArranges.get(i), targetClazz));
        }

        return newList;
    }

    /**
     * 设置学员考试信息
     * 
     * @param examVO
     * @param result
     */
    public static void setPropertiesByExamResult(MyExamArrangeVO examVO, ExamResult result) {
        if (examVO == null || result == null)
            return;

        // Attendance fields are filled before the publish check, so they show even when results
        // are hidden.
        examVO.setAttend(true);
        // 学员考试次数
        examVO.setExamcount(result.getExamcount());
        // 设置进入考试时间
        examVO.setEnterdate(result.getEnterdate());
        // 设置提交考试时间
        examVO.setSubmitdate(result.getSubmitdate());
        // 设置考试结果ID
        examVO.setResultId(result.getResultId());

        // Relies on the published and can-see flags that convert set earlier. Without them, mark
        // and pass stay unset.
        if (!examVO.isResultPublished())
            return; // 未公布结果
        // 获取考试分数
        if (examVO.isCanSeeMark()) {
            examVO.setMark(result.getMark());
        }
        if (examVO.isCanSeePass()) {
            // 计算是否通过
            if (examVO.getPassmark() != null && result.getMark() != null) {
                // A mark equal to the pass mark passes, for example 60 against 60. If either value
                // is null, pass is left unchanged.
                examVO.setPass(result.getMark() >= examVO.getPassmark());
            }
        }
    }

    /**
     * 获取考试安排配置的主观题老师阅卷权 的int 值
     * 
     * @param arrange
     *            为空时返回-1；未配置阅卷权时返回0
     * @return {@link ExamTchReadTypeEnum}
     * @see ExamTchReadTypeEnum
     */
    public static int getTchreadtypeInt(ExamArrange arrange) {
        // -1 separates a missing arrangement from one with no reading rights configured, which
        // gives 0.
        if (arrange == null) {
            return -1;
        }
        return arrange.getTchreadtype() == null
                ? 0
                : arrange.getTchreadtype().intValue();
    }

    /**
     * 获取考试安排配置的主观题老师阅卷权 的int 值
     * 
     * @param arrangeId
     *            考试安排Id
     * @return {@link ExamTchReadTypeEnum}
     * @see ExamTchReadTypeEnum
     */
    public static int getTchreadtypeInt(Long arrangeId) {
        // Looks up the service bean on every call and loads the arrangement by id. A null lookup
        // result ends up as -1 through the overload.
        IExamArrangePlusService service = SpringUtil.getBean(IExamArrangePlusService.class);
        ExamArrange arrange = service.getById(arrangeId);
        return getTchreadtypeInt(arrange);
    }

    /**
     * 主观题老师阅卷权---老师可以评阅，也可以赋分
     * 
     * @param arrangeId
     * @return
     */
    public static boolean isWeightTchreadtype(Long arrangeId) {
        // True only when the loaded value equals the value of TYPE_WEIGHT.
        return getTchreadtypeInt(arrangeId) == ExamTchReadTypeEnum.TYPE_WEIGHT.getValue();
    }

}
