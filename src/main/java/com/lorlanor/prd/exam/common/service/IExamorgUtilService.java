/*
 * Declares a service that writes an organization full name into each item of a list, reading each
 * item's ID with one function and storing the name with another.
 */
package com.lorlanor.prd.exam.common.service;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamorgUtilService<VO> {
	
	public <VO> void setOrgFullname(List<VO> vos, Function<VO, Long> getIdFunc, 
			BiConsumer<VO, String> setOrgFullnameFunc);
	
	public <VO> void setOrgFullnameByTrimPrefix(List<VO> vos, Function<VO, Long> getIdFunc, 
			BiConsumer<VO, String> setOrgFullnameFunc);

}
