/*
 * Passes a branch root id and a user id to UserCoreUtil and returns the student's branch domain
 * ids unchanged.
 */
package com.lorlanor.prd.exam.examarrange.util;

import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;

import java.util.List;

public class ExamBranchUtil {
	public static List<Long> getStuBranchDomainIds(Long branchRootId,Long userId) {
		return UserCoreUtil.getStuBranchDomainIds(branchRootId, userId);
	}
}
