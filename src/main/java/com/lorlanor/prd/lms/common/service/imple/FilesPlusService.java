/*
 * Stores and reads upload records (Files) through one IFilesPlusDao that is passed in by setter
 * and also handed to PrdBaseService through getEntityDao, so inherited calls such as findById and
 * findVOsByIds use the same DAO. The three insert overloads build a fresh record and insert it:
 * the shortest sets no owner, the next adds srcobjectId, and the longest also adds subtype. The
 * list methods query live rows (deleted = 0) for an owner and type, newest first, and turn them
 * into FilesVO objects. Download checks a signature and then streams the stored file to the
 * response, while upload saves the file through UploadFileDBUtil and reloads its record as a
 * FilesProVO.
 */
package com.lorlanor.prd.lms.common.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.DownloadFileUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.SignUtil;
import com.lorlanor.common.util.UploadFileDBUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.framework.common.jdbc.IPrimaryKey;
import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.model.ResponseStatusEnum;
import com.lorlanor.prd.base.model.UploadFile;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.base.util.ExceptionUtil;
import com.lorlanor.prd.common.util.CorePathUtil;
import com.lorlanor.prd.enums.CoreResponseStatusEnum;
import com.lorlanor.prd.enums.FileTypeEnum;
import com.lorlanor.prd.lms.common.bo.FilesQueryBO;
import com.lorlanor.prd.lms.common.dao.IFilesPlusDao;
import com.lorlanor.prd.lms.common.model.Files;
import com.lorlanor.prd.lms.common.service.IFilesPlusService;
import com.lorlanor.prd.lms.common.vo.FilesProVO;
import com.lorlanor.prd.lms.common.vo.FilesQuery;
import com.lorlanor.prd.lms.common.vo.FilesVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 通用配置文件(上传文件记录) 业务实现
 */
@Service
public class FilesPlusService extends PrdBaseService<Files, Long, FilesQuery> implements IFilesPlusService {

	/**
	 * Set only through setFilesPlusDao, so it must be set before any method of this service is
	 * called.
	 */
	private IFilesPlusDao filesPlusDao;

	public void setFilesPlusDao(IFilesPlusDao dao) {
		filesPlusDao = dao;
	}

	public IFilesPlusDao getFilesPlusDao() {
		return this.filesPlusDao;
	}

	/**
	 * Returns the same DAO, so base-class operations act on the same records as the queries
	 * written here.
	 */
	public IEntityDao<Files, Long, FilesQuery> getEntityDao() {
		return filesPlusDao;
	}

	@Override
	public Files insert(String filename, String srcfilename, String filenameext, String filepath, Long filesize,Integer type) throws Exception {
		 
		Files file = new Files();
		// The id comes from the sequence named LMS_FILES before the insert, so the returned Files
		// already carries its id.
		file.setFileId(IPrimaryKey.DEFAULT.getSequence("LMS_FILES"));
		file.setFilename(filename);
		file.setFilepath(filepath);
		file.setFilesize(filesize);
		// Removes every dot, not just a leading one: ".jpg" is stored as "jpg", and "tar.gz"
		// becomes "targz".
		file.setFilenameext(filenameext.replace(".", ""));
		file.setSrcfilename(srcfilename);
		file.setDomainId(Long.valueOf("9002"));
		// gkey is a new random UUID string for each record and is separate from the sequence id.
		file.setGkey(UUID.randomUUID().toString());
		file.setType(type);
		// Zero marks the row as live, which is the value the list queries filter on.
		file.setDeleted(0);
		file.setCreatedate(new Date());

		filesPlusDao.insert(file);

		return file;
	}
 
	@Override
	public Files insert(@NotBlank String filename, @NotBlank String srcfilename, @NotBlank String filenameext,
			@NotBlank String filepath, @NotNull Long filesize,@NotNull Integer type,@NotNull Long srcobjectId) throws Exception {
 
		Files file = new Files();
		file.setFileId(IPrimaryKey.DEFAULT.getSequence("LMS_FILES"));
		file.setFilename(filename);
		file.setFilepath(filepath);
		file.setFilesize(filesize);
		file.setFilenameext(filenameext.replace(".", ""));
		file.setSrcfilename(srcfilename);
		file.setSrcobjectId(srcobjectId);
		file.setDomainId(Long.valueOf("9002"));
		file.setGkey(UUID.randomUUID().toString());
		file.setType(type);
		file.setDeleted(0);
		file.setCreatedate(new Date());

		filesPlusDao.insert(file);

		return file;
	}
	
	/**
	 * subtype is set only by this overload, and deleteBySidAndSubtype matches on it together with
	 * srcobjectId.
	 */
	@Override
	public Files insert(@NotBlank String filename, @NotBlank String srcfilename, @NotBlank String filenameext,
			@NotBlank String filepath, @NotNull Long filesize,@NotNull Integer type,@NotNull Long srcobjectId,@NotNull Integer subtype) throws Exception {
 
		Files file = new Files();
		file.setFileId(IPrimaryKey.DEFAULT.getSequence("LMS_FILES"));
		file.setFilename(filename);
		file.setFilepath(filepath);
		file.setFilesize(filesize);
		file.setFilenameext(filenameext.replace(".", ""));
		file.setSrcfilename(srcfilename);
		file.setSrcobjectId(srcobjectId);
		file.setDomainId(Long.valueOf("9002"));
		file.setGkey(UUID.randomUUID().toString());
		file.setType(type);
		file.setDeleted(0);
		file.setCreatedate(new Date());
		file.setSubtype(subtype);

		filesPlusDao.insert(file);

		return file;
	}
	
 
	 
	@Override
	public List<FilesVO> getVOList(@NotNull Long srcobjectId, @NotNull Integer type){
		FilesQuery filesQuery = new FilesQuery();   
		filesQuery.setSrcobjectId(srcobjectId);
		filesQuery.setType(type);
	 	filesQuery.setDeleted(0);
	 	filesQuery.getPage().setSortColumns("CREATEDATE DESC"); 
		List<Files> filesList = filesPlusDao.findList(filesQuery);
		// A null or empty query result gives a new empty list, so callers never receive null.
		if (null != filesList && filesList.size() != 0) {
			List<FilesVO> filesVOList = new ArrayList<FilesVO>();
			for (Files files : filesList) {
				  FilesVO filesVO = ConvertUtil.convert(files, FilesVO.class); 
				  // filePath is set explicitly from the record's filepath and filename via
				  // CorePathUtil.
				  String filePath = CorePathUtil.getFilePath(files.getFilepath(), files.getFilename());
				  filesVO.setFilePath(filePath);
				  filesVOList.add(filesVO);
			}
			return filesVOList;
		}else  {
			 return new ArrayList<FilesVO>();
		}
	}

	@Override
	public List<FilesVO> findVOList(@NotNull Long srcobjectId, @NotNull Integer type) {
		FilesQuery filesQuery = new FilesQuery();   
		filesQuery.setSrcobjectId(srcobjectId);
		filesQuery.setType(type);
	 	filesQuery.setDeleted(0);
	 	// The first query fetches only ids, and findVOsByIds then loads the full VOs for those
	 	// ids, gathered by IdUtil.getIds.
	 	filesQuery.setColumns("FILE_ID");//只返回id
	 	filesQuery.getPage().setSortColumns("CREATEDATE DESC"); 
	 	List<Files> filesList = filesPlusDao.findList(filesQuery);
	 	if (null != filesList && filesList.size() != 0) {
	 		return findVOsByIds(IdUtil.getIds(filesList, Files::getFileId), FilesVO.class);
	 	}else  {
			 return new ArrayList<FilesVO>();
		}
	}
	
	@Override
	public int deleteBySidAndSubtype(@NotNull Long srcobjectId, @NotNull Integer subtype) {
	 
		// Returns the DAO's count of deleted rows, which is 0 when nothing matches.
		return filesPlusDao.deleteBySidAndSubtype(srcobjectId, subtype);
	}
	
	@Override
	public void validBySignAnddownloadByFileId(Long fileId,HttpServletResponse response,Long timestamp,Long userId,String sign) throws Exception {
		// validFileDownloadSign receives userId, timestamp and sign, and a failed check is passed
		// to ExceptionUtil.handle as UNAUTHORIZED_ERROR before the record is loaded.
		if (!SignUtil.validFileDownloadSign(userId, timestamp, sign)) {
			ExceptionUtil.handle(ResponseStatusEnum.UNAUTHORIZED_ERROR);
		}
		Files files = findById(fileId);
		// The path joins the two fields with a slash: filepath "/res/pic" and filename "a.jpg"
		// give "/res/pic/a.jpg".
		DownloadFileUtil.openResourceFileStream(files.getFilepath() + "/" + files.getFilename(), response);	 
	}

	@Override
	public FilesProVO upload(MultipartFile file,Integer filetype) throws Exception {
		// A filetype index with no matching FileTypeEnum yields null, which is reported as
		// NO_FILETYPEENUM.
		FileTypeEnum fileTypeEnum = FileTypeEnum.getFileTypeEnumByIndex(filetype);
		if (fileTypeEnum == null) {
			ExceptionUtil.handle(CoreResponseStatusEnum.NO_FILETYPEENUM);
		}
		// The file is stored under "files", and its record is then reloaded by the returned fileId
		// as a FilesProVO.
		UploadFile uploadFile = UploadFileDBUtil.upload(file, "files", fileTypeEnum);
		return getVOById(uploadFile.getFileId(), FilesProVO.class);
	}

	@Override
	public Paging<FilesProVO> getMngVOList(FilesQueryBO filesQueryBO) {
		FilesQuery q = ConvertUtil.convert(filesQueryBO, FilesQuery.class);
		// Unlike the unqualified CREATEDATE in the list queries, this sort column carries the
		// alias f, which the DAO's paging query is given as its ordering.
		q.getPage().setSortColumns("f.CREATEDATE DESC");
		Paging<FilesProVO> filesVOPaging = filesPlusDao.findPaging(q, FilesProVO.class);
		return filesVOPaging;
	}
	
	/**
	 * Converts the findById result to the requested class, and only for FilesVO fills filePath
	 * from CorePathUtil.
	 */
	@Override
	public <VO> VO getVOById(Long filesId, Class<VO> clazz) {
		Files files= findById(filesId);
		VO vo = ConvertUtil.convert(files, clazz);
		if (clazz.equals(FilesVO.class)) {
			String filePath = CorePathUtil.getFilePath(files.getFilepath(), files.getFilename());
			((FilesVO)vo).setFilePath(filePath);
		}
		return vo;
	}

	
}
