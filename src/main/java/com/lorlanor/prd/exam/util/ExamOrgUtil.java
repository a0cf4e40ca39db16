/*
 * Static entry points that fetch the IExamorgUtilService bean on each call and hand it a list
 * together with an id getter and a setter. This lets callers without injection fill an
 * organization full name on each item, either plainly or through the trim-prefix variant of the
 * service method.
 */
package com.lorlanor.prd.exam.util;

import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.exam.common.service.IExamorgUtilService;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class ExamOrgUtil {

    // 设置当前所在机构全名称
    public static <VO> void setOrgFullname(List<VO> vos, Function<VO, Long> getIdFunc, BiConsumer<VO, String> setOrgFullnameFunc) {
        SpringUtil.getBean(IExamorgUtilService.class)
                .setOrgFullname(vos, getIdFunc, setOrgFullnameFunc);
    }

    public static <VO> void setOrgFullnameByTrimPrefix(List<VO> vos, Function<VO, Long> getIdFunc, BiConsumer<VO, String> setOrgFullnameFunc) {
        SpringUtil.getBean(IExamorgUtilService.class)
                .setOrgFullnameByTrimPrefix(vos, getIdFunc, setOrgFullnameFunc);
    }
}
