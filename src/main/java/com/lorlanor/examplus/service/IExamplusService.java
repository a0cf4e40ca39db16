package com.lorlanor.examplus.service;

import org.springframework.stereotype.Service;

/**
 * examplus服务层面的接口
 *
 */
@Service
public interface IExamplusService {

    /**
     * 清除缓存
     */
    void clearCache(Long vuer_id);

}
