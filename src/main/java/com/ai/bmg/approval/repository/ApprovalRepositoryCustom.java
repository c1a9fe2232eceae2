/*
 * Builds JPQL by hand for approval searches that method names cannot express. The two public
 * search methods differ only in which user column they match, and both feed one builder that
 * appends a clause and a bound parameter for each filter supplied. The read-marking method runs a
 * bulk update over a comma-separated id list.
 */
package com.ai.bmg.approval.repository;

import com.ai.bmg.approval.model.Approval;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

@Repository
public class ApprovalRepositoryCustom {

    @PersistenceContext
    private EntityManager entityManager;

    public List<Map> findMyApprovalBySearch(String userId, String search, String state, String type, String startDate, String endDate) {
        return findBySearch("createOpId", userId, search, state, type, startDate, endDate);
    }

    public List<Map> findApprovalBySearch(String userId, String search, String state, String type, String startDate, String endDate) {
        return findBySearch("approvalOpId", userId, search, state, type, startDate, endDate);
    }

    /** userField is a field name from this class, never a caller's value. */
    private List<Map> findBySearch(String userField, String userId, String search, String state, String type, String startDate, String endDate) {
        // Each row comes back as a Map keyed by these aliases, not as an Approval; userField is
        // spliced into the text, so only the two field names passed above reach it.
        StringBuilder jpql = new StringBuilder("select new map(a.approvalId as approvalId, a.title as title, a.type as type,"
                + " a.createOpId as createOpId, a.createDate as createDate, a.approvalOpId as approvalOpId,"
                + " a.doneDate as doneDate, a.state as state, a.isReadResult as isReadResult)"
                + " from Approval a where a." + userField + " = :userId");
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // A filter is added only when its text is non-null and non-empty, and its parameter goes
        // into the map only then, since binding a name absent from the query throws.
        if (StringUtils.hasLength(search)) {
            jpql.append(" and locate(:search, a.title) > 0");
            params.put("search", search);
        }
        if (StringUtils.hasLength(state)) {
            jpql.append(" and a.state = :state");
            // An unknown state name throws IllegalArgumentException here.
            params.put("state", Approval.STATE.valueOf(state));
        }
        if (StringUtils.hasLength(type)) {
            jpql.append(" and a.type = :type");
            params.put("type", type);
        }
        if (StringUtils.hasLength(startDate)) {
            jpql.append(" and a.createDate >= :startDate");
            params.put("startDate", Timestamp.valueOf(LocalDate.parse(startDate).atStartOfDay()));
        }
        if (StringUtils.hasLength(endDate)) {
            jpql.append(" and a.createDate < :endDate");
            // The end day is inclusive: 2026-03-01 becomes "before 2026-03-02 00:00", so a row at
            // 2026-03-01T23:59 still matches; both dates must be yyyy-MM-dd or parsing throws.
            params.put("endDate", Timestamp.valueOf(LocalDate.parse(endDate).plusDays(1).atStartOfDay()));
        }
        jpql.append(" order by a.createDate desc");
        Query query = entityManager.createQuery(jpql.toString());
        params.forEach(query::setParameter);
        return query.getResultList();
    }

    public int setApprovalReadByIds(String ids) {
        // "5 , 7" becomes [5, 7]; an empty or non-numeric piece throws NumberFormatException
        // before any update runs.
        List<Long> idList = Arrays.stream(ids.split(",")).map(String::trim).map(Long::valueOf).toList();
        // Returns the number of rows updated; as a bulk JPQL update it needs an active transaction
        // and does not refresh entities already loaded in the persistence context.
        return entityManager.createQuery("update Approval a set a.isReadResult = :isReadResult where a.approvalId in :ids")
                .setParameter("isReadResult", Approval.IS_READ_RESULT.YES)
                .setParameter("ids", idList)
                .executeUpdate();
    }
}
