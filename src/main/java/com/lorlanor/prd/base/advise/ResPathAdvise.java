package com.lorlanor.prd.base.advise;

import com.lorlanor.prd.base.annotation.LessonPath;
import com.lorlanor.prd.base.annotation.ResPath;
import com.lorlanor.prd.base.controller.PrdBaseController;
import com.lorlanor.prd.base.model.ApiResult;
import com.lorlanor.prd.base.service.IBasePathService;
import com.lorlanor.prd.base.util.ResPathUtil;

import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * After a controller method marked @ResPath or @LessonPath (or their containers) returns, rewrites
 * in place each field of the ApiResult's data that an annotation names (several separated by ";")
 * through ResPathUtil.prependPath, with the request's base path followed by the annotation's
 * prefix: getBasePath for resources, getLessonBasePath for lesson paths (@LessonPath, or a
 * @ResPath of category "lesson").
 */
@Aspect
@Component
public class ResPathAdvise {

    @Autowired
    private IBasePathService basePathService;

    @AfterReturning(pointcut = "@annotation(com.lorlanor.prd.base.annotation.ResPath)"
            + " || @annotation(com.lorlanor.prd.base.annotation.ResPaths)"
            + " || @annotation(com.lorlanor.prd.base.annotation.LessonPath)"
            + " || @annotation(com.lorlanor.prd.base.annotation.LessonPaths)", returning = "result")
    public void afterReturning(JoinPoint joinPoint, Object result) throws Exception {
        if (!(result instanceof ApiResult) || !(joinPoint.getThis() instanceof PrdBaseController)) {
            return;
        }
        Object data = ((ApiResult<?>) result).getData();
        HttpServletRequest request = ((PrdBaseController) joinPoint.getThis()).getRequest();
        Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
        for (ResPath resPath : method.getAnnotationsByType(ResPath.class)) {
            prepend(data, resPath.value(), resPath.prefix(), "lesson".equals(resPath.category()), request);
        }
        for (LessonPath lessonPath : method.getAnnotationsByType(LessonPath.class)) {
            prepend(data, lessonPath.value(), lessonPath.prefix(), true, request);
        }
    }

    private void prepend(Object data, String fields, String prefix, boolean lesson, HttpServletRequest request) throws Exception {
        String basePath = lesson ? basePathService.getLessonBasePath(request) : basePathService.getBasePath(request);
        for (String field : fields.split(";")) {
            ResPathUtil.prependPath(data, field.trim(), basePath + prefix, lesson);
        }
    }
}
