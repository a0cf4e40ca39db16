/*
 * Declares the third-party face-verification hook: given a user id and a Base64 face image, an
 * implementation reports whether they match.
 */
package com.lorlanor.prd.exam.examclient.service;

import com.lorlanor.prd.base.service.IPrdBaseService;

import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

@Service
@Validated
public interface IExamClient3rdService extends IPrdBaseService {

    /**
     * 人脸认证
     * @param userId
     * @param faceBase64
     * @return
     */
    boolean isMatchFace(Long userId, String faceBase64);
}
