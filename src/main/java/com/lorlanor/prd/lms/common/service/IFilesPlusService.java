package com.lorlanor.prd.lms.common.service;

import com.lorlanor.prd.base.model.Paging;
import com.lorlanor.prd.base.service.IPrdBaseService;
import com.lorlanor.prd.lms.common.bo.FilesQueryBO;
import com.lorlanor.prd.lms.common.model.Files;
import com.lorlanor.prd.lms.common.vo.FilesProVO;
import com.lorlanor.prd.lms.common.vo.FilesQuery;
import com.lorlanor.prd.lms.common.vo.FilesVO;

import java.util.List;

import javax.servlet.http.HttpServletResponse;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.multipart.MultipartFile;

/**
 * 通用配置文件(上传文件记录)接口定义
 */
@Service
@Validated
public interface IFilesPlusService extends IPrdBaseService<Files, Long, FilesQuery> {

	/**
	 * 插入文件到数据。
	 * @param filename          文件名
	 * @param srcfilename       原始文件名
	 * @param filenameext       文件扩展名
	 * @param filepath          文件路径
	 * @param filesize          文件大小
	 * @param type              用以标识是哪个业务表上的附件                  
	 * @return Files
	 * @throws Exception
	 */
	public Files insert(@NotBlank String filename, @NotBlank String srcfilename, @NotBlank String filenameext,
			@NotBlank String filepath, @NotNull Long filesize,@NotNull Integer type) throws Exception;

	/**
	 * 插入文件到数据。
	 * @param filename          文件名
	 * @param srcfilename       原始文件名
	 * @param filenameext       文件扩展名
	 * @param filepath          文件路径
	 * @param filesize          文件大小
	 * @param type              用以标识是哪个业务表上的附件       
	 * @param srcobjectId       文件所属对象
	 * @return  Files
	 * @throws Exception
	 */
	public Files insert(@NotBlank String filename, @NotBlank String srcfilename, @NotBlank String filenameext,
			@NotBlank String filepath, @NotNull Long filesize,@NotNull Integer type,@NotNull Long srcobjectId) throws Exception;
	
	/**
	 * 插入文件到数据。
	 * @param filename          文件名
	 * @param srcfilename       原始文件名
	 * @param filenameext       文件扩展名
	 * @param filepath          文件路径
	 * @param filesize          文件大小
	 * @param type              用以标识是哪个业务表上的附件       
	 * @param srcobjectId       文件所属对象
     * @param subtype           文件业务子类型
	 * @return  Files
	 * @throws Exception
	 */
	public Files insert(@NotBlank String filename, @NotBlank String srcfilename, @NotBlank String filenameext,
			@NotBlank String filepath, @NotNull Long filesize,@NotNull Integer type,@NotNull Long srcobjectId,@NotNull Integer subtype) throws Exception;

	
	/**
	 * 通过srcobjectId,type获取文件集合。
	 * @param srcobjectId 对象(课程/项目)id     
	 * @param type        用以标识是哪个业务表上的附件    
	 * @return List<FilesVO>
	 */
	public List<FilesVO> getVOList(@NotNull Long srcobjectId, @NotNull Integer type);
	
	/**
	 * 通过srcobjectId,type查看简要文件列表。
	 * @param srcobjectId 对象(课程/项目)id     
	 * @param type        用以标识是哪个业务表上的附件    
	 * @return List<FilesVO>
	 */
    List<FilesVO> findVOList(@NotNull Long srcobjectId, @NotNull Integer type);
	
	/**
	 * 通过srcobjectId，subtype标识删除对应的文件配置，比如封面、消息文件。
	 * @param srcobjectId 所属对象
	 * @param subtype     文件业务类型子枚举，以标识是业务对象的哪个功能的附件
	 * @return 删除的记录数
	 */
	public int deleteBySidAndSubtype(@NotNull Long srcobjectId, @NotNull Integer subtype);

	/**
	 * 校验下载签名，并使用流的方式下载文件回写给用户。
	 * @param fileId    文件ID
	 * @param response  http响应对象
     * @param timestamp 签名时间戳
	 * @param userId    用户ID
	 * @param sign      签名
	 *
	 * @throws Exception
	 */
	public void validBySignAnddownloadByFileId(@NotNull Long fileId,@NotNull HttpServletResponse response,@NotNull Long timestamp,@NotNull Long userId,@NotNull String sign) throws Exception;
	
	/**
	 * 上传文件及插入数据库数据。
	 * @param file     上传的文件
	 * @param filetype 文件类型
	 * @return FilesProVO
	 * @throws Exception
	 */
	public FilesProVO upload(@NotNull MultipartFile file , @NotNull Integer filetype) throws Exception;
	
	/**
	 * 分页获取文件列表。
	 * @param filesQueryBO 查询条件
	 * @return Paging<FilesProVO>
	 */
    Paging<FilesProVO> getMngVOList(@NotNull FilesQueryBO filesQueryBO);
}
