/*
 * Loads exam documents through the DAO, converts them to ExamDocumentsVO with ConvertUtil and
 * passes the VO list to setProperties. That method adds the creator's name and, where a file id is
 * set, the source file name from the exam files service. The DAO field is assigned only by its
 * setter and is handed to the base class through getEntityDao.
 */
package com.lorlanor.prd.exam.examdocuments.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.mng.exam.examdocuments.bo.ExamDocumentsQueryBO;
import com.lorlanor.prd.appsecurity.user.util.UserCoreUtil;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.common.model.ExamFiles;
import com.lorlanor.prd.exam.common.service.IExamFilesPlusService;
import com.lorlanor.prd.exam.examdocuments.dao.IExamDocumentsPlusDao;
import com.lorlanor.prd.exam.examdocuments.enums.ExamDocumentsTypeEnum;
import com.lorlanor.prd.exam.examdocuments.model.ExamDocuments;
import com.lorlanor.prd.exam.examdocuments.service.IExamDocumentsPlusService;
import com.lorlanor.prd.exam.examdocuments.vo.ExamDocumentsQuery;
import com.lorlanor.prd.exam.examdocuments.vo.ExamDocumentsVO;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ExamDocumentsPlusService extends PrdBaseService<ExamDocuments, Long, ExamDocumentsQuery> implements IExamDocumentsPlusService {

    @Autowired
    private IExamFilesPlusService examFilesPlusService;

    public void setExamDocumentsPlusDao(IExamDocumentsPlusDao dao) {
        this.examDocumentsPlusDao = dao;
    }

    public IExamDocumentsPlusDao getExamDocumentsPlusDao() {
        return examDocumentsPlusDao;
    }
 
    private IExamDocumentsPlusDao examDocumentsPlusDao;

    /**
     * Returns the same field the setter assigns, so it is null until setExamDocumentsPlusDao has
     * been called.
     */
    public IEntityDao<ExamDocuments, Long, ExamDocumentsQuery> getEntityDao() {
        return examDocumentsPlusDao;
    }

    @Override
    public ExamDocumentsVO getDocVO(Long docId) {
        ExamDocuments doc = this.getById(docId);
        if (doc == null) return null;

        ExamDocumentsVO vo = ConvertUtil.convert(doc, ExamDocumentsVO.class);
        // The single VO is wrapped in a list so the shared enrichment can run; it fills this same
        // object, so the returned vo carries creatorName and filename.
        this.setProperties(Arrays.asList(vo));
        return vo;
    }
     
    private void setProperties(List<ExamDocumentsVO> vos) {
        UserCoreUtil.setUserProperties(vos, ExamDocumentsVO::getCreatorId,
                ((v, u) -> v.setCreatorName(u.getName())));
        List<Long> ids;
        // Documents without a file give a null id, which is removed so only real ids reach
        // getByIds; for example ids 5, null, 7 become 5, 7.
        ids = IdUtil.getIds(vos, v -> v.getFileId());
        ConvertUtil.removeNull(ids);
        if (!CollectionUtils.isEmpty(ids)) {
            List<ExamFiles> examFiles = examFilesPlusService.getByIds(ids);
            // For each VO the first file with a matching id supplies the filename; a VO whose file
            // is absent from the result keeps a null filename, and a null result skips the loop.
            for (int i = 0; (examFiles != null) && (i < vos.size()); i++) {
                ExamDocumentsVO docVO = vos.get(i);
                Long fileId = docVO.getFileId();
                if (fileId != null) {
                    for (int j = 0; j < examFiles.size(); j++) {
                        if (fileId.equals(examFiles.get(j).getFileId())) {
                            vos.get(i).setFilename(examFiles.get(j).getSrcfilename());
                            break;
                        }
                    }
                }
            }
        }
    }
    

    @Override
    public ExamDocumentsVO findNoticeVO(ExamDocumentsQueryBO bo) {
        // The query object must be non-null; without an exam id nothing is queried and null is
        // returned.
        if (bo.getArrangeId() == null) return null;

        // Page 1 of size 10 is fetched, sorted by CREATEDATE descending, and only its first
        // element is returned as the latest notice.
        ExamDocumentsQuery query = new ExamDocumentsQuery(1, 10);
        query.setArrangeId(bo.getArrangeId());
        query.setDocumentstype(ExamDocumentsTypeEnum.TYPE_NOTICE.getValue()); // 1
        query.getPage().setSortColumns("CREATEDATE desc");

        List<ExamDocuments> models = examDocumentsPlusDao.findList(query, "findAll");
        List<ExamDocumentsVO> vos = ConvertUtil.convert(models, ExamDocumentsVO.class);
        this.setProperties(vos);

        return CollectionUtils.isEmpty(vos) ? null : vos.get(0);
    }
 
    @Override
    public List<ExamDocumentsVO> findOtherVOs(ExamDocumentsQueryBO bo) {
        if (bo.getArrangeId() == null) return null;

        // Fetches up to 99 documents of types 2, 3 and 4 for the exam, excluding notices, ordered
        // by ordernum and then newest first.
        ExamDocumentsQuery query = new ExamDocumentsQuery(1, 99);
        query.setArrangeId(bo.getArrangeId());
        query.setName(bo.getName());
        query.setDocumentstypes(Arrays.asList(
        		ExamDocumentsTypeEnum.TYPE_DOC.getValue(),	// 2,文档
        		ExamDocumentsTypeEnum.TYPE_LINK_IN.getValue(), // 3,内连链接
        		ExamDocumentsTypeEnum.TYPE_LINK_OUT.getValue()));  // 4,外连链接

        query.getPage().setSortColumns("ordernum, CREATEDATE desc");
        List<ExamDocuments> models = examDocumentsPlusDao.findList(query, "findAll");
        List<ExamDocumentsVO> vos = ConvertUtil.convert(models, ExamDocumentsVO.class);
        this.setProperties(vos);

        return vos;
    }

	@Override
	public int deleteExamDocuments(Long documentsId) {
		// A null id returns 0 without calling deleteById; otherwise the count from deleteById is
		// returned.
		if (documentsId == null) {
			return 0;
		}
		return  this.deleteById(documentsId);
	}
}
