/*
 * Before each method of a controller package under com.lorlanor.mng, checks the DomainAuth and
 * DataAuth permissions declared on that method. The method's argument names are bound as SpEL
 * variables, so annotation expressions can refer to arguments. The current user and managed domain
 * come from the controller's request. A failed domain check throws DataAuthException. Each
 * DataAuth entry then resolves an id or id list and picks a checking service, and the objects
 * those services return are stored as a request attribute.
 */
package com.lorlanor.prd.base.advise;

import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.base.annotation.DataAuth;
import com.lorlanor.prd.base.annotation.DomainAuth;
import com.lorlanor.prd.base.controller.PrdBaseController;
import com.lorlanor.prd.base.service.IDataAuthService;
import com.lorlanor.prd.base.service.IDomainAuthService;
import com.lorlanor.prd.base.service.imple.NullDataAuthService;
import com.lorlanor.prd.exception.DataAuthException;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.core.DefaultParameterNameDiscoverer;
import org.springframework.expression.Expression;
import org.springframework.expression.ExpressionParser;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Aspect
@Component
public class DataAuthAdvise {

    /**
     * The pointcut matches every method of every class in any controller package under
     * com.lorlanor.mng, so every such call pays for the annotation lookup below.
     */
    @Before("execution(* com.lorlanor.mng..controller.*.*(..))")
    public void beforeMngControllerMethod(JoinPoint joinPoint) {

        MethodSignature ms = (MethodSignature) joinPoint.getSignature();

        DomainAuth domainAuth = ms.getMethod().getAnnotation(DomainAuth.class);

        // getAnnotationsByType also unwraps a DataAuths container, so several DataAuth entries on
        // one method each appear in this array.
        DataAuth[] das = ms.getMethod().getAnnotationsByType(DataAuth.class);
        // 若无拦截注解
        if ((das == null || das.length == 0) && domainAuth == null) {
            return;
        }

        DefaultParameterNameDiscoverer defaultParameterNameDiscoverer = new DefaultParameterNameDiscoverer();

        //获取方法中的所有参数名
        String[] parameterNames = defaultParameterNameDiscoverer.getParameterNames(ms.getMethod());

        //SpEL上下文
        StandardEvaluationContext ctx = new StandardEvaluationContext();

        // Binds each argument value by position to its parameter name, so an expression such as
        // #orderId reads the argument named orderId.
        for (int j = 0; j < parameterNames.length; j++) {
            //在上下文中设置变量值
            ctx.setVariable(parameterNames[j], joinPoint.getArgs()[j]);
        }

        // The intercepted controller must extend PrdBaseController; the user id and managed domain
        // are read once here and shared by every check below.
        PrdBaseController controller = (PrdBaseController) joinPoint.getThis();
        HttpServletRequest request = controller.getRequest();
        Long currUserId = controller.getUserIdOfNullable(request);
        Long currMngDomainId = controller.getMngDomainId(request);

        if (domainAuth != null) {
            String spel = domainAuth.id();
            ExpressionParser parser = new SpelExpressionParser();
            Expression expression = parser.parseExpression(spel);
            Long domainIdToCheck = expression.getValue(ctx, Long.class);

            IDomainAuthService domainAuthService = SpringUtil.getBean(IDomainAuthService.class);
            // A null domain id from the expression skips the domain check rather than failing it.
            if (domainIdToCheck != null && !domainAuthService.domainAuth(domainIdToCheck, currUserId, currMngDomainId)) {
                throw new DataAuthException("数据域访问越权[currUserId:" + currUserId + "][want:" + domainIdToCheck + "][curr:"
                        + currMngDomainId + "]");
            }

            // With only DomainAuth present, the method ends here and sets no request attribute.
            if (das == null || das.length == 0) {
                return;
            }
        }

        Object[] bizObjArray = new Object[das.length];
        for (int i = 0; i < das.length; i++) {
            Long idVal = null;
            List<Long> idsVal = null;

            String spel = das[i].id();
            String multiSpel = das[i].ids();
            // 若无id，ids注解内容
            if (StringUtils.isEmpty(spel) && StringUtils.isEmpty(multiSpel)) {
                Object[] args = joinPoint.getArgs();
                int longIdx = -1;
                int longCnt = 0;
                for (int j = 0; j < args.length; j++) {
                    if (!(args[j] instanceof Long)) {
                        continue;
                    }

                    longCnt++;
                    longIdx = j;
                }
                if (longCnt == 1) {
                    idVal = (Long) args[longIdx];
                }
            } else if (!StringUtils.isEmpty(spel)) {
                ExpressionParser parser = new SpelExpressionParser();
                Expression expression = parser.parseExpression(spel);
                idVal = expression.getValue(ctx, Long.class);
            } else {
                ExpressionParser parser = new SpelExpressionParser();
                Expression expression = parser.parseExpression(multiSpel);
                idsVal = expression.getValue(ctx, List.class);
            }
            Class<? extends IDataAuthService> service = das[i].service();

            IDataAuthService dataAuthService = SpringUtil.getBean(service);
            // 若是基础验证服务，则尝试在类级别找数据验证服务
            if (dataAuthService instanceof NullDataAuthService) {
                DataAuth[] controllerDataAuth = controller.getClass().getAnnotationsByType(DataAuth.class);
                if (controllerDataAuth != null && controllerDataAuth.length > 0) {
                    service = controllerDataAuth[0].service();
                    dataAuthService = SpringUtil.getBean(service);
                }
            }

            // An ids expression that yields null or an empty list falls through to the single-id
            // call, with idVal still null.
            if (!CollectionUtils.isEmpty(idsVal)) {
                Object bizObj = dataAuthService.dataAuth(idsVal, currUserId, currMngDomainId);
                bizObjArray[i] = bizObj;
            } else {
                Object bizObj = dataAuthService.dataAuth(idVal, currUserId, currMngDomainId);
                bizObjArray[i] = bizObj;
            }
        }

        // Slot i holds the result of the i-th DataAuth check, in the same order as das.
        request.setAttribute("__authed__data", bizObjArray);
    }

}
