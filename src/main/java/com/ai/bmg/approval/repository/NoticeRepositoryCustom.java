/*
 * Builds a notice query from optional filters, adding a clause and a bound parameter for each one
 * supplied, and returns the matching Notice entities.
 */
package com.ai.bmg.approval.repository;

import com.ai.bmg.approval.model.Notice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

@Repository
public class NoticeRepositoryCustom {

    @PersistenceContext
    private EntityManager entityManager;

    /**
     * A noticeId of 0 or below matches any id; a null or empty title or status matches any.
     */
    public List<Notice> findNoticeInfos(long noticeId, String noticeTitle, String examineStatus) {
        // The always-true 1 = 1 lets every filter start with " and" whichever ones are present.
        StringBuilder jpql = new StringBuilder("select n from Notice n where 1 = 1");
        Map<String, Object> params = new HashMap<>();
        if (noticeId > 0) {
            jpql.append(" and n.noticeId = :noticeId");
            params.put("noticeId", noticeId);
        }
        if (StringUtils.hasLength(noticeTitle)) {
            // Substring match: "Drill" finds both "Drill notice" and "Drill report".
            jpql.append(" and locate(:noticeTitle, n.noticeTitle) > 0");
            params.put("noticeTitle", noticeTitle);
        }
        if (StringUtils.hasLength(examineStatus)) {
            jpql.append(" and n.examineStatus = :examineStatus");
            params.put("examineStatus", examineStatus);
        }
        // Ascending id order gives a stable result; with no filters every notice is returned.
        jpql.append(" order by n.noticeId");
        TypedQuery<Notice> query = entityManager.createQuery(jpql.toString(), Notice.class);
        params.forEach(query::setParameter);
        return query.getResultList();
    }
}
