/*
 * Spring Data repository for Approval; the query for each extra method is derived from its name.
 */
package com.ai.bmg.approval.repository;

import com.ai.bmg.approval.model.Approval;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ApprovalRepository extends JpaRepository<Approval, Long> {

    /**
     * Creator's rows whose state differs from the given one and whose read flag matches, latest
     * done date first.
     */
    List<Approval> findByCreateOpIdAndStateNotAndIsReadResultOrderByDoneDateDesc(String createOpId, Approval.STATE state, Approval.IS_READ_RESULT isReadResult);

    List<Approval> findByApprovalOpIdAndStateAndIsReadResultOrderByDoneDateDesc(String approvalOpId, Approval.STATE state, Approval.IS_READ_RESULT isReadResult);
}
