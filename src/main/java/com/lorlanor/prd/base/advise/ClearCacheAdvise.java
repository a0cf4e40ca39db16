package com.lorlanor.prd.base.advise;

import com.lorlanor.prd.base.annotation.ClearCache;
import com.lorlanor.prd.base.service.IPrdBaseService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.core.DefaultParameterNameDiscoverer;
import org.springframework.expression.ExpressionParser;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;
import org.springframework.stereotype.Component;

/**
 * After a service method marked @ClearCache returns, hands the service's clearCache the id that
 * value names and each id that keys name (clearCache(Long)), or the values that values name
 * (clearCache(List)), each a SpEL expression over the method's parameters such as
 * "#busipagetplId". The call goes through the service's proxy, so the @CacheEvict on its
 * clearCache applies.
 */
@Aspect
@Component
public class ClearCacheAdvise {

    private final ExpressionParser parser = new SpelExpressionParser();

    private final DefaultParameterNameDiscoverer parameterNames = new DefaultParameterNameDiscoverer();

    @AfterReturning("@annotation(clearCache)")
    public void afterReturning(JoinPoint joinPoint, ClearCache clearCache) {
        if (!(joinPoint.getThis() instanceof IPrdBaseService)) {
            return;
        }
        IPrdBaseService<?, ?, ?> service = (IPrdBaseService<?, ?, ?>) joinPoint.getThis();
        StandardEvaluationContext ctx = new StandardEvaluationContext();
        String[] names = parameterNames.getParameterNames(((MethodSignature) joinPoint.getSignature()).getMethod());
        for (int i = 0; names != null && i < names.length; i++) {
            ctx.setVariable(names[i], joinPoint.getArgs()[i]);
        }
        List<String> idExpressions = new ArrayList<String>(Arrays.asList(clearCache.keys()));
        if (!clearCache.value().isEmpty()) {
            idExpressions.add(0, clearCache.value());
        }
        for (String expression : idExpressions) {
            Object id = parser.parseExpression(expression).getValue(ctx);
            if (id != null) {
                service.clearCache(Long.valueOf(id.toString()));
            }
        }
        if (clearCache.values().length > 0) {
            List<String> values = new ArrayList<String>();
            for (String expression : clearCache.values()) {
                values.add(String.valueOf(parser.parseExpression(expression).getValue(ctx)));
            }
            service.clearCache(values);
        }
    }
}
