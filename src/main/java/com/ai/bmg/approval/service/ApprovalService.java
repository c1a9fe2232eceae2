/*
 * Write-side counterpart for approvals: saves an entity through the Spring Data repository and
 * marks approvals read through the custom repository, each call running in its own transaction.
 */
package com.ai.bmg.approval.service;

import com.ai.bmg.approval.model.Approval;
import com.ai.bmg.approval.repository.ApprovalRepository;
import com.ai.bmg.approval.repository.ApprovalRepositoryCustom;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class ApprovalService {

    @Autowired
    private ApprovalRepository approvalRepository;

    @Autowired
    private ApprovalRepositoryCustom approvalRepositoryCustom;

    public Approval saveApproval(Approval approval) throws Exception {
        return approvalRepository.save(approval);
    }
    
    /**
     * The ids string is passed on unparsed, and the returned count comes directly from the custom
     * repository.
     */
    public int setApprovalReadByIds(String ids) throws Exception {
        return approvalRepositoryCustom.setApprovalReadByIds(ids);
    }
}
