/*
 * Prunes the application's temp directory by deleting files and emptied directories whose
 * last-modified time falls before a cutoff. runJob checks the path and then walks each top-level
 * entry with deleteDirTempFiles, which records every entry's modification time in a map and asks
 * isDeleteFile whether that recorded time is older than the cutoff.
 */
package com.lorlanor.prd.job;

import com.lorlanor.common.util.AppPathUtil;
import com.lorlanor.common.util.DateUtil;
import com.lorlanor.common.util.StringUtil;
import com.lorlanor.prd.base.job.BaseJobProcessor;
import com.lorlanor.prd.base.job.JobHelper;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class DeleteTempFileJob extends BaseJobProcessor{
	
	@Override
	public void runJob(String jobParams) throws Exception {
		JobHelper.info("========DeleteTempFileJob begin========");
		String tempPath = AppPathUtil.getTempLocalPath();
		// The job stops unless the path is non-empty and contains "temp", so the recursive delete
		// only runs under such a directory.
		if(StringUtil.isNullorEmptyStr(tempPath) || !tempPath.contains("temp")) {
			// 保证 临时目录一定存在 而且 一定是temp临时文件目录
			return;
		}
		File tempDir = new File(tempPath);
		if(!tempDir.exists() || tempDir.isFile()) {
			return;
		}
		
		Date compareDate = DateUtil.add(new Date(), -2.0);
		
		// 从temp目录开始
		for(File file : tempDir.listFiles()) {
			deleteDirTempFiles(file, compareDate, new HashMap<File, Date>());
		}
		
		JobHelper.info("========DeleteTempFileJob end========");
	}
	
	
	private void deleteDirTempFiles(File dir, Date compareDate, 
			Map<File, Date> lastModifiedMap) {
		// The time is captured before the children are removed, because deleting children changes
		// a directory's own lastModified.
		Date lastModifiedDate = lastModifiedMap.get(dir);
		if(lastModifiedDate == null) {
			lastModifiedMap.put(dir, new Date(dir.lastModified()));
		}
		// if dir is a file
		if(dir.isFile()) {
			if(isDeleteFile(dir, compareDate, lastModifiedMap)) {
				dir.delete();
			}
			return ;
		}
				
		
		// if dir is a directory
		File[] files = dir.listFiles();
		// listFiles returns null on an I/O error.
		if(files == null) {return;}

		for(File file : files) {
			deleteDirTempFiles(file, compareDate, lastModifiedMap);
		}
		
		// after deleting its files the directory may be empty, so try to delete the directory
		files = dir.listFiles();
		if((files == null || files.length == 0) && 
				isDeleteFile(dir, compareDate, lastModifiedMap)) {
			dir.delete();
		}
	}
	
	private boolean isDeleteFile(File file, Date compareDate, 
			Map<File, Date> lastModifiedMap) {
		Date lastModified = lastModifiedMap.get(file);
		// An entry with no recorded time is never deleted.
		if(lastModified == null) {
			return false;
		}
		
		return lastModified.compareTo(compareDate) < 0;
	}
}
