/*
 * Passes each received message and handler part name to the inherited BaseListener.listen, then
 * logs a debug line once that call returns without throwing.
 */
package com.lorlanor.prd.listenner.rocketmq.base;

import com.lorlanor.prd.listenner.base.BaseListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class BaseRocketMQListener extends BaseListener
{
    private static final Logger log = LoggerFactory.getLogger(BaseRocketMQListener.class);

    @Override
    public void listen(String message, String hannlerPartName)
    {
        super.listen(message, hannlerPartName);
        log.debug("listen message commit");
    }

}
