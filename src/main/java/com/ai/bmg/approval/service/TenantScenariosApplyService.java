/*
 * Saves a tenant scenario application through the Spring Data repository inside a transaction and
 * returns the persisted instance, which may differ from the argument passed in.
 */
package com.ai.bmg.approval.service;

import com.ai.bmg.approval.model.TenantScenariosApply;
import com.ai.bmg.approval.repository.TenantScenariosApplyRepository;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class TenantScenariosApplyService {

    @Autowired
    private TenantScenariosApplyRepository tenantScenariosApplyRepository;

    public TenantScenariosApply saveTenantScenariosApply(TenantScenariosApply tenantScenariosApply) throws Exception {        
        return tenantScenariosApplyRepository.save(tenantScenariosApply);
    }
}
