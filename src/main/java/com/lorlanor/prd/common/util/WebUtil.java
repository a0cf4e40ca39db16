/*
 * Decides whether a request counts as internal access, using the mode set in the LmsConfig bean.
 * The "domainname" mode compares the request's server name with a configured domain, and the
 * "equipment" mode reads the gateway's is-mobile header. Any other mode compares the first segment
 * of the client IP with a comma-separated list. Any exception, such as a missing config value, is
 * logged and yields false.
 */
package com.lorlanor.prd.common.util;

import com.lorlanor.common.util.NetworkUtil;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.config.LmsConfig;
import com.lorlanor.prd.enums.GatewayHeaderEnum;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WebUtil {
	private static final Logger log=LoggerFactory.getLogger(WebUtil.class);
	/**
	 * 是否是内部访问
	 * @param request
	 * @return
	 */
	public static boolean isInnerVisit(HttpServletRequest request) {
		LmsConfig lmsConfig=SpringUtil.getBean(LmsConfig.class);
		boolean rtn=false;
		try {
			if(lmsConfig.getInnerouterType().trim().equals("domainname")) {
				String servername=request.getServerName();
				if(servername.equals(lmsConfig.getInnerDomainname())) {
					rtn=true;
				}
			}else if(lmsConfig.getInnerouterType().trim().equals("equipment")) {
				// Only the exact header value "false" (a PC client) counts as internal, so a
				// missing header or any other value gives false.
				String ismobilestr=request.getHeader(GatewayHeaderEnum.GATEWAY_HEADER_ISMOBILE.getValue());
				if("false".equals(ismobilestr)) {//是PC端
					rtn=true;
				}else {//是移动端
					rtn=false;
				}
			}else {//按IP判断
				String ip=NetworkUtil.getClientIp(request);
				String lmsConfigIps=lmsConfig.getInnerIpscope();
				int dotIndex=ip==null?-1:ip.indexOf(".");
				if(dotIndex>=0) {
					ip=ip.substring(0,dotIndex);//提取IP第一段
					String[] lmsConfigIpsArray=lmsConfigIps.split(",");
					for(String lmsip:lmsConfigIpsArray) {
						if(lmsip.equals(ip)) {//如果前端调用的IP在配置的IP范围内说明为true
							rtn=true;
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			rtn=false;
			log.error("WebUtil.isInnerVisit is error",e.getMessage(),e);
		}
		return rtn;
	}
}
