/*
 * Service contract for numbering rules that adds three operations to the inherited base service:
 * saving an edited template along with its editor, listing rules for display, and fetching the
 * rule for one business type. Arguments are marked @NotNull for Spring method validation, which
 * @Validated turns on.
 */
package com.lorlanor.prd.sys.syscode.service;

import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.sys.syscode.bo.SyscodeBO;
import com.lorlanor.prd.sys.syscode.model.Syscode;
import com.lorlanor.prd.sys.syscode.vo.SyscodeQuery;
import com.lorlanor.prd.sys.syscode.vo.SyscodeVO;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface ISyscodePlusService extends IPrdBaseService<Syscode, Long, SyscodeQuery> {

    /**
     * 保存
     * @param userId
     * @param syscodeBO
     * @return
     */
    Integer update(@NotNull Long userId, @NotNull SyscodeBO syscodeBO);

    /**
     * 获取系统编号规则列表
     * @return
     */
    List<SyscodeVO> getVOList();

    /**
     * 按业务类型获取编号规则
     */
    Syscode getSyscodeByBusinessType(@NotNull Integer businessType);
}
