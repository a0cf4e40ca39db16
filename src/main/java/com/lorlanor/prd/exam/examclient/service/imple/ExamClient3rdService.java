/*
 * Supplies the default third-party face-verification bean; its comparison does no work and answers
 * false for every user and image, so each face check routed through it is recorded as a mismatch.
 */
package com.lorlanor.prd.exam.examclient.service.imple;

import com.lorlanor.framework.common.IEntityDao;
import com.lorlanor.prd.base.service.imple.PrdBaseService;
import com.lorlanor.prd.exam.examclient.service.IExamClient3rdService;

import org.springframework.stereotype.Service;

/**
 * 三方实现、可在此自行处理
 */
@Service
public class ExamClient3rdService extends PrdBaseService implements IExamClient3rdService {

    @Override
    public IEntityDao getEntityDao() {
        // No DAO of its own; this bean reads and writes nothing.
        return null;
    }

    @Override
    public boolean isMatchFace(Long userId, String faceBase64) {

        //实现自己的比对逻辑


        return false;
    }
}
