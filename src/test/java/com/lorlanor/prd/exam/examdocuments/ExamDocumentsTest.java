/*
 * Spring Boot tests of an exam's documents through the program's services. Documents are inserted
 * through the doc helper under an arrangement key that belongs to the test instance; no
 * arrangement row is written. The first test checks which notice is picked, the order and file
 * names of the other documents, the name filter and deletion; the second checks the per-exam
 * document state row.
 */
package com.lorlanor.prd.exam.examdocuments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.lorlanor.common.util.IdUtil;
import com.lorlanor.mng.exam.examdocuments.bo.ExamDocumentsQueryBO;
import com.lorlanor.prd.exam.examdocuments.enums.ExamDocumentsTypeEnum;
import com.lorlanor.prd.exam.examdocuments.model.ExamDocuments;
import com.lorlanor.prd.exam.examdocuments.model.ExamDocumentsState;
import com.lorlanor.prd.exam.examdocuments.service.IExamDocumentsPlusService;
import com.lorlanor.prd.exam.examdocuments.service.IExamDocumentsStatePlusService;
import com.lorlanor.prd.exam.examdocuments.vo.ExamDocumentsVO;
import com.lorlanor.prd.lms.common.model.Files;
import com.lorlanor.prd.lms.common.service.IFilesPlusService;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The documents of an exam through the program's services: its newest notice, its files and links
 * in their order with the file names, their removal, and the exam's document state.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ExamDocumentsTest {

    @Autowired
    private IExamDocumentsPlusService examDocumentsPlusService;
    @Autowired
    private IExamDocumentsStatePlusService examDocumentsStatePlusService;
    @Autowired
    private IFilesPlusService filesPlusService;

    /**
     * JUnit Jupiter makes a new instance for each test method by default, so each test gets its
     * own fresh key and sees only its own documents.
     */
    private final Long arrangeId = IdUtil.getSequence("EXAM_ARRANGE");

    @Test
    void anExamShowsItsNewestNoticeAndItsDocumentsInOrder() throws Exception {
        // The stored file has the original name 规章.pdf, which findOtherVOs must return as the
        // filename of the document that points to it.
        Files file = filesPlusService.insert("f" + arrangeId + ".pdf", "规章.pdf", ".pdf", "upload/examdoc/", 10L, 1);
        // The older notice is dated 60,000 ms back, so findNoticeVO must pick the newer one.
        doc("旧须知", ExamDocumentsTypeEnum.TYPE_NOTICE, null, null, new Date(System.currentTimeMillis() - 60000L));
        Long notice = doc("须知", ExamDocumentsTypeEnum.TYPE_NOTICE, null, null, new Date());
        // The link has ordernum 2 and the rules document 1, so the others list holds rules first
        // and then link; notices are left out, so the list has two items.
        Long link = doc("外部链接", ExamDocumentsTypeEnum.TYPE_LINK_OUT, null, 2, new Date());
        Long rules = doc("考试规章", ExamDocumentsTypeEnum.TYPE_DOC, file.getFileId(), 1, new Date());

        ExamDocumentsQueryBO bo = new ExamDocumentsQueryBO();
        bo.setArrangeId(arrangeId);
        assertEquals(notice, examDocumentsPlusService.findNoticeVO(bo).getDocumentsId());
        List<ExamDocumentsVO> others = examDocumentsPlusService.findOtherVOs(bo);
        assertEquals(2, others.size());
        assertEquals(rules, others.get(0).getDocumentsId());
        assertEquals("规章.pdf", others.get(0).getFilename());
        assertEquals(link, others.get(1).getDocumentsId());
        // Filtering by name 规章 keeps only 考试规章, since 外部链接 does not contain it.
        bo.setName("规章");
        assertEquals(1, examDocumentsPlusService.findOtherVOs(bo).size());

        // Deleting reports one row, after which getDocVO gives null for it while the link is still
        // readable.
        assertEquals(1, examDocumentsPlusService.deleteExamDocuments(rules));
        assertNull(examDocumentsPlusService.getDocVO(rules));
        assertEquals("外部链接", examDocumentsPlusService.getDocVO(link).getName());
    }

    @Test
    void anExamKeepsItsDocumentState() {
        // The key is fresh, so there is no state row before the insert.
        assertNull(examDocumentsStatePlusService.getByArrangeId(arrangeId));
        ExamDocumentsState state = new ExamDocumentsState(IdUtil.getSequence("EXAM_DOCUMENTS_STATE"));
        state.setArrangeId(arrangeId);
        state.setDocumentsState(1);
        state.setNoticeState(0);
        state.setCreatedate(new Date());
        examDocumentsStatePlusService.insert(state);
        assertEquals(Integer.valueOf(1), examDocumentsStatePlusService.getByArrangeId(arrangeId).getDocumentsState());
    }

    /**
     * Inserts one document of the given type under this test's arrangement, with an optional file
     * and order number, and returns its new key.
     */
    private Long doc(String name, ExamDocumentsTypeEnum type, Long fileId, Integer ordernum, Date createdate) {
        ExamDocuments doc = new ExamDocuments(IdUtil.getSequence("EXAM_DOCUMENTS"));
        doc.setArrangeId(arrangeId);
        doc.setName(name);
        doc.setDocumentstype(type.getValue());
        doc.setFileId(fileId);
        doc.setOrdernum(ordernum);
        doc.setCreatedate(createdate);
        examDocumentsPlusService.insert(doc);
        return doc.getDocumentsId();
    }
}
