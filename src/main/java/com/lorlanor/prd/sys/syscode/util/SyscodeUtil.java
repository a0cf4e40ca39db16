/*
 * Issues the next number for a business type by filling a rule's template with today's date parts
 * and a serial one above the stored maxnum, then saving that serial back to the rule. The Integer
 * method is static synchronized, so within one JVM two callers cannot read the same maxnum.
 */
package com.lorlanor.prd.sys.syscode.util;

import com.lorlanor.common.util.DateUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.enums.BusinessOrigin;
import com.lorlanor.prd.sys.syscode.model.Syscode;
import com.lorlanor.prd.sys.syscode.service.ISyscodePlusService;
import com.lorlanor.prd.sys.syscode.service.imple.SyscodePlusService;

import java.util.Date;

/**
 * 系统编号生成工具类
 *
 */
public class SyscodeUtil {

  /**
   * 获得下一个业务ID
   * @param businessOriginType
   * @return
   */
  public static String getSyscodeByBusinessOrigin(BusinessOrigin businessOriginType) {
    return getSyscodeByBusinessType(businessOriginType.getIndex());
  }

  /**
  * 获得当前业务类型的编号
  * @param businessType
  * @return
  */
  public static synchronized String getSyscodeByBusinessType(Integer businessType) {
    // A null type, a missing rule or a rule without a template all return null.
    if (businessType == null) {
      return null;
    }

    ISyscodePlusService syscodePlusService = SpringUtil.getBean(SyscodePlusService.class);
    Syscode syscode = syscodePlusService.getSyscodeByBusinessType(businessType);
    if (syscode == null || syscode.getCoderule() == null) {
      return null;
    }
    // 编号规则
    String maxnum = syscode.getCoderule();
    Date now = new Date();

    String YYYY = DateUtil.getYear(now) + "";
    String MM = DateUtil.getMonth(now) + "";
    String DD = DateUtil.getDay(now) + "";
    // Example: coderule INV-{{4SN}} with maxnum 41 gives serial 42 and returns INV-0042. Only the
    // first of 3SN, 4SN and 5SN found is replaced, and a template with none of them gets -00042
    // appended.
    maxnum = maxnum.replace("{{YYYY}}", YYYY);
    maxnum = maxnum.replace("{{MM}}", MM);
    maxnum = maxnum.replace("{{DD}}", DD);

    // A null maxnum starts the sequence at 1. The widths are minimums, so serial 1000 under
    // {{3SN}} prints as 1000.
    int serialNumber = syscode.getMaxnum() != null ? syscode.getMaxnum().intValue() + 1 : 1;
    if(maxnum.indexOf("{{3SN}}")>-1) {
      // 三位流水号
      maxnum = maxnum.replace("{{3SN}}", String.format("%03d",serialNumber));
    }else if(maxnum.indexOf("{{4SN}}")>-1) {
      // 四位流水号
      maxnum = maxnum.replace("{{4SN}}", String.format("%04d",serialNumber));
    }else if(maxnum.indexOf("{{5SN}}")>-1) {
      // 五位流水号
      maxnum = maxnum.replace("{{5SN}}", String.format("%05d",serialNumber));
    }else{
      // 五位流水号
      maxnum = maxnum+"-"+String.format("%05d",serialNumber);
    }

    syscode.setMaxnum(serialNumber);
    syscodePlusService.updateSelective(syscode);
    return maxnum;
  }



}
