/*
 * Keeps per-entity counters in Redis with the database as fallback. CountSetting entries, matched
 * by the entity's simple class name, name the counted property and the service bean that loads and
 * saves it. Reads go to Redis first through multiGet and fall back key by key to the stored
 * entity, whose value then seeds the key; doCountFields copies the results onto entity objects.
 * increment seeds the key, adds the delta in Redis and writes the new total back through the
 * service's updateSelective. Sorted-set helpers keep scores and 1-based reverse ranks.
 */
package com.lorlanor.prd.base.service.imple;

import com.lorlanor.common.util.ConvertUtil;
import com.lorlanor.common.util.IdUtil;
import com.lorlanor.common.util.RedisService;
import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.base.model.CountSetting;
import com.lorlanor.prd.base.service.IPrdBaseService;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CounterService {
    private static final Logger log = LoggerFactory.getLogger(CounterService.class);

    @Autowired
    RedisService redisService;
    static final boolean _newFlag = true;

    /**
     * Fills the counted properties of one entity object. The settings list and the returned counts
     * are index-aligned, so counts.get(k) belongs to countFields.get(k).
     */
    public <PK, EV> void doCountFields(PK id, EV ev) {
        // A null object, no matching settings or a null count list each leave ev untouched.
        if (ev == null) return;

        String entityName = ev.getClass().getSimpleName();
        List<CountSetting> countFields = CountSetting.match(entityName);
        if (countFields == null) return;

        List<Long> counts = findCountsByIds(Arrays.asList(id), countFields);
        if (counts == null) return;
        // A length mismatch is only logged, under one generated gkey so the error line and the
        // per-setting lines can be correlated; the loop below still indexes by countFields.
        if (counts.size() != countFields.size()) {
            String gkey = IdUtil.getGkey();
            log.error("gkey:" + gkey + "---" + entityName + "-countFields.size():" + countFields.size() + "---counts.size---" + counts.size());
            for (int i = 0; i < countFields.size(); i++) {
                log.info(gkey + "---countFields[{}]--{}", i, countFields.get(i));
            }
        }

        for (int k = 0; k < countFields.size(); k++) {
            CountSetting cs = countFields.get(k);
            Long countV = counts.get(k);
            // A null count leaves the existing property value in place rather than writing null.
            if (countV != null)
                ConvertUtil.setProperty(ev, cs.getField(), countV);
        }
    }

    /**
     * Bulk form: ids and evs must be in the same order. The settings are matched from the first
     * element's class and then applied to every element.
     */
    public <PK, EV> void doCountFields(List<PK> ids, List<EV> evs) {
        if (evs == null || evs.isEmpty()) return;
        if (evs.get(0) == null) return;

        String entityName = evs.get(0).getClass().getSimpleName();
        List<CountSetting> countFields = CountSetting.match(entityName);
        if (countFields == null) return;

        List<Long> counts = findCountsByIds(ids, countFields);
        // A null or empty count list leaves every object untouched.
        if (counts == null || counts.size() <=0) return;

        // counts 按 id 再按字段的顺序排列
        int index = 0;
        // With 2 ids and 3 settings, counts holds 6 values: index walks 0..2 for evs[0] and 3..5
        // for evs[1], matching the id-major order that findCountsByIds returns.
        for (int j = 0; j < ids.size(); j++) {
            for (int k = 0; k < countFields.size(); k++) {
                CountSetting cs = countFields.get(k);
                Long countV = counts.get(index++);
                if (countV != null)
                    ConvertUtil.setProperty(evs.get(j), cs.getField(), countV);
            }
        }
    }

    /**
     * Throws when no CountSetting matches the entity's class and field, before Redis is touched.
     */
    public <E, PK> long increment(E entity, PK id, String field, long delta) {
        CountSetting cs = CountSetting.match(entity.getClass().getSimpleName(), field);
        if (cs == null) throw new RuntimeException("CountSetting[" + entity.getClass().getSimpleName() + "." + field + "] not found");

        String redisKey = getRedisKey(id, cs);
        // Called for its side effect: if the key is absent it is seeded from the stored entity, so
        // the increment below starts from the persisted total rather than from zero.
        findCountById(id, cs);

        long currCount = redisService.increment(redisKey, delta);
        // The new Redis total is written back to the database. Any failure there is logged and
        // rethrown as RuntimeException, after the Redis key already holds the new value.
        updateCount(entity.getClass(), id, currCount, cs);
        return currCount;
    }

    /**
     * The key is field:id and the member is entityId as text; for example field rank, id 7 and
     * entityId 42 give key rank:7 with member 42. Returns the new score.
     */
    public <E, PK> Double incrementSortedSet(PK id, String field, Long entityId, long delta) {
        String redisKey = field + ":" + id;
        return redisService.incrementZSetScore(redisKey, entityId.toString(), delta);
    }

    public <E, PK> Long getSortedSetRank(PK id, String field, Long entityId) {
        String redisKey = field + ":" + id;
        Long rank = redisService.getZSetReverseRank(redisKey, entityId.toString());
        // The reverse rank is 0-based from the highest score, so the top member yields 1, and a
        // member missing from the set yields 0.
        return rank == null ? 0L : rank + 1L;
    }

    /**
     * Returns the cached count, loading it on a miss from the entity fetched through the setting's
     * service bean; a missing entity or a null property counts as 0.
     */
    private <PK> Long findCountById(PK id, CountSetting cs) {
        String redisKey = getRedisKey(id, cs);
        String count = redisService.get(redisKey);

        // 缓存未命中时从数据库读取并回写缓存
        if (count == null) {
            IPrdBaseService service = (IPrdBaseService) SpringUtil.getBean(cs.getEntityService());
            Object entity = service.getById(id);
            Long nCount = getCount(entity, cs.getEntityField());
            count = nCount == null ? "0" : nCount.toString();

            // setnx writes only if the key is still absent, so a value stored meanwhile by another
            // caller is not overwritten; the expiry argument is 1800.
            redisService.setnx(redisKey, count, 30 * 60);
        }

        return Long.parseLong(count);
    }


    /**
     * Single-setting variant with one key per id, in idList order. Null input gives null and an
     * empty list gives an empty list.
     */
    private <PK> List<Long> findCountsByIds(List<PK> idList, CountSetting countField) {
        if (idList == null) return null;
        if (idList.isEmpty()) return new ArrayList<>();

        List<Long> values = new ArrayList<>();
        List<String> keys = getRedisKeys(idList, countField);
        List<String> counts = redisService.multiGet(keys);

        for (int i = 0; i < idList.size(); i++) {
            PK id = idList.get(i);
            String c = counts.get(i);
            if (c == null) {
                Long v = findCountById(id, countField);
                values.add(v);
            } else {
                values.add(new Long(c));
            }
        }
        return values;
    }

    /**
     * The result is id-major: for ids [1,2] and settings [a,b] the order is 1a, 1b, 2a, 2b, one
     * value per key. Keys missing from Redis fall back one by one to findCountById.
     */
    private <PK> List<Long> findCountsByIds(List<PK> idList, List<CountSetting> countFields) {
        if (idList == null || countFields == null) return null;

        int idsNum = idList.size();
        int countFieldNum = countFields.size();
        if (idsNum == 0 || countFieldNum == 0) return new ArrayList<>();

        List<Long> values = new ArrayList<>();
        List<String> keys = getRedisKeys(idList, countFields);
        // One multiGet round trip for all keys; counts is read with the same running index used to
        // build the keys.
        List<String> counts = redisService.multiGet(keys);

        int index = 0;
        for (int i = 0; i < idsNum; i++) {
            PK id = idList.get(i);
            for (int j = 0; j < countFieldNum; j++) {
                String c = counts.get(index++);
                if (c == null) {
                    Long v = findCountById(id, countFields.get(j));
                    values.add(v);
                } else {
                    values.add(new Long(c));
                }
            }
        }
        return values;
    }


    /**
     * Builds keys in the id-major order the callers read back. Returns null rather than an empty
     * list when either list is empty, so callers must check for emptiness first.
     */
    private <PK> List<String> getRedisKeys(List<PK> idList, List<CountSetting> countFields) {
        if (idList == null || countFields == null) return null;

        int idsNum = idList.size();
        int countFieldNum = countFields.size();
        if (idsNum == 0 || countFieldNum == 0) return null;

        List<String> keys = new ArrayList<>();
        for (int i = 0; i < idsNum; i++) {
            for (int j = 0; j < countFieldNum; j++) {
                String str = getRedisKey(idList.get(i), countFields.get(j));
                keys.add(str);
            }
        }
        return keys;
    }

    private <PK> List<String> getRedisKeys(List<PK> idList, CountSetting countField) {
        if (idList == null) return null;

        List<String> keys = new ArrayList<>();
        for (int i = 0; i < idList.size(); i++) {
            String str = getRedisKey(idList.get(i), countField);
            keys.add(str);
        }
        return keys;
    }

    /**
     * Key layout is entityClassName:entityField:id; for example Item, views and id 42 give
     * Item:views:42. Reads and increments must build it the same way to meet the same key.
     */
    private <PK> String getRedisKey(PK id, CountSetting countSetting) {
        return countSetting.getEntityClassName() + ":" + countSetting.getEntityField() + ":" + id;
    }

    /**
     * Writes a count through a fresh entity that holds only the id and the count, so the update
     * object carries no other property values. newInstance needs an accessible no-arg constructor
     * on the entity class.
     */
    private <PK> void updateCount(Class<?> entityClazz, PK id, Long countValue, CountSetting countSetting) {
        try {
            Object entity = entityClazz.newInstance();

            PropertyDescriptor idPropField = getPropertyDescriptor(entityClazz, countSetting.getEntityIdField());
            // The id must be an Integer or Long property, converted through its string form; for
            // example id 42L becomes new Integer("42").
            if (Integer.class.getTypeName().equals(idPropField.getPropertyType().getTypeName())) {
                idPropField.getWriteMethod().invoke(entity, new Integer(id.toString()));
            } else if (Long.class.getTypeName().equals(idPropField.getPropertyType().getTypeName())) {
                idPropField.getWriteMethod().invoke(entity, new Long(id.toString()));
            } else {
                throw new Exception("need int or long field");
            }

            PropertyDescriptor propField = getPropertyDescriptor(entityClazz, countSetting.getEntityField());
            // The count goes into an Integer, Long or Double property, again through toString; any
            // other type throws.
            if (Integer.class.getTypeName().equals(propField.getPropertyType().getTypeName())) {
                propField.getWriteMethod().invoke(entity, new Integer(countValue.toString()));
            } else if (Long.class.getTypeName().equals(propField.getPropertyType().getTypeName())) {
                propField.getWriteMethod().invoke(entity, new Long(countValue.toString()));
            } else if (Double.class.getTypeName().equals(propField.getPropertyType().getTypeName())) {
                propField.getWriteMethod().invoke(entity, new Double(countValue.toString()));
            } else {
                throw new Exception("===============need int or long or double field================");
            }

            IPrdBaseService service = (IPrdBaseService) SpringUtil.getBean(countSetting.getEntityService());
            service.updateSelective(entity);
        } catch (Exception ex) {
            log.error("updateCount-error:" + ex.getMessage());
            log.error("updateCount-error-countSetting.getEntityService:" + countSetting.getEntityService());
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads a property as a whole number by cutting it at the first dot: 12.7 gives 12, .5 gives
     * 0, and a null entity or value gives null.
     */
    private Long getCount(Object entity, String propName) {
        if (entity == null) return null;

        try {
            PropertyDescriptor propField = getPropertyDescriptor(entity.getClass(), propName);
            Object propVal = propField.getReadMethod().invoke(entity);
            if (propVal == null) return null;

            String str = propVal.toString();
            int pos = str.indexOf(".");
            if (pos >= 0) str = str.substring(0, pos);
            if (str.isEmpty()) return 0L;
            return new Long(str);

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Linear scan of the bean's properties by name. Returns null when none matches, which callers
     * hit as an exception on first use.
     */
    private static PropertyDescriptor getPropertyDescriptor(Class<?> clazz, String name) throws IntrospectionException {
        for (PropertyDescriptor propertyDescriptor : Introspector.getBeanInfo(clazz).getPropertyDescriptors()) {
            if (propertyDescriptor.getName().equals(name)) {
                return propertyDescriptor;
            }
        }
        return null;
    }

}
