/*
 * Saves a tenant scenario application in a transaction through the Spring Data repository; callers
 * should keep using the returned entity, not the argument.
 */
package com.ai.bmg.approval.service;

import com.ai.bmg.approval.model.TenantScenariosApply;
import com.ai.bmg.approval.repository.TenantScenariosApplyRepository;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class TenantScenariosApplyOperateService {

    @Autowired
    TenantScenariosApplyRepository tenantScenariosApplyRepository;

    public TenantScenariosApply saveTenantScenariosApply(TenantScenariosApply tenantScenariosApply) throws Exception {
        return tenantScenariosApplyRepository.save(tenantScenariosApply);
    }

}
