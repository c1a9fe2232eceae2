/*
 * Read-side entry point for approval records: each method forwards its arguments to either the
 * Spring Data repository or the custom repository and returns the result, turning a missing single
 * record into null. As a transactional Spring service, every public call runs inside a transaction
 * opened by the proxy. The class keeps no state between calls, and its only fields are the two
 * injected repositories.
 */
package com.ai.bmg.approval.service;

import com.ai.bmg.approval.model.Approval;
import com.ai.bmg.approval.repository.ApprovalRepository;
import com.ai.bmg.approval.repository.ApprovalRepositoryCustom;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class ApprovalQueryService {

    @Autowired
    private ApprovalRepository approvalRepository;
    @Autowired
    private ApprovalRepositoryCustom approvalRepositoryCustom;

    /**
     * Returns the stored approval for the id, or null when no row has that id, so callers must
     * check for null instead of catching an exception.
     */
    public Approval findApproval(Long approvalId) throws Exception {
        Optional<Approval> result = approvalRepository.findById(approvalId);
        if (result.isPresent()) {
            return result.get();
        } else {
            return null;
        }
    }

    public List<Approval> findByCreateOpIdAndStateNotAndIsReadResultOrderByDoneDateDesc(String userId, Approval.STATE state, Approval.IS_READ_RESULT isReadResult) throws Exception {
        // Wrapping the result in an Optional and then unwrapping it returns the value exactly as
        // the repository gave it: null stays null and an empty list comes back empty.
        Optional<List<Approval>> result = Optional.ofNullable(approvalRepository.findByCreateOpIdAndStateNotAndIsReadResultOrderByDoneDateDesc(userId, state, isReadResult));
        if (result.isPresent()) {
            return result.get();
        } else {
            return null;
        }
    }

    public List<Approval> findByApprovalOpIdAndStateAndIsReadResultOrderByDoneDateDesc(String userId, Approval.STATE state, Approval.IS_READ_RESULT isReadResult) throws Exception {
        Optional<List<Approval>> result = Optional.ofNullable(approvalRepository.findByApprovalOpIdAndStateAndIsReadResultOrderByDoneDateDesc(userId, state, isReadResult));
        if (result.isPresent()) {
            return result.get();
        } else {
            return null;
        }
    }

    /**
     * All six filter strings are passed in the same order to the custom repository, which builds
     * the search; rows come back as untyped maps.
     */
    public List<Map> findMyApprovalBySearch(String userId, String search, String state, String type, String startDate, String endDate) throws Exception {
        Optional<List<Map>> result = Optional.ofNullable(approvalRepositoryCustom.findMyApprovalBySearch(userId, search, state, type, startDate, endDate));
        if (result.isPresent()) {
            return result.get();
        } else {
            return null;
        }
    }
    
    public List<Map> findApprovalBySearch(String userId, String search, String state, String type, String startDate, String endDate) throws Exception {
        Optional<List<Map>> result = Optional.ofNullable(approvalRepositoryCustom.findApprovalBySearch(userId, search, state, type, startDate, endDate));
        if (result.isPresent()) {
            return result.get();
        } else {
            return null;
        }
    }
}
