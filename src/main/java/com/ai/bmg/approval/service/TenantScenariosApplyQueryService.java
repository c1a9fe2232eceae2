/*
 * Read-only lookups of tenant scenario applications through one Spring Data repository: by primary
 * key, by a tenant and scenario pair, or as a list of Long values for a tenant and status.
 */
package com.ai.bmg.approval.service;

import com.ai.bmg.approval.model.TenantScenariosApply;
import com.ai.bmg.approval.repository.TenantScenariosApplyRepository;

import java.util.List;
import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class TenantScenariosApplyQueryService {

    @Autowired
    TenantScenariosApplyRepository tenantScenariosApplyRepository;

    /**
     * Returns null when no application has that id.
     */
    public TenantScenariosApply queryTenantScenariosApplyById(Long applyId) {
        Optional<TenantScenariosApply> tenantScenariosApply = tenantScenariosApplyRepository.findById(applyId);
        if(tenantScenariosApply.isPresent()) {
            return tenantScenariosApply.get();
        } else {
            return null;
        }
    }

    public List<TenantScenariosApply> queryTenantScenariosApplyByTenantIdScenariosId(Long tenantId, Long scenariosId) throws Exception {
        // A null from the repository stays null, and an empty list is returned empty.
        Optional<List<TenantScenariosApply>>result = Optional.ofNullable(tenantScenariosApplyRepository.findByTenantIdScenariosId(tenantId, scenariosId));
        if (result.isPresent()) {
            return result.get();
        } else {
            return null;
        }
    }

    /**
     * This returns the repository result directly, and status is passed as given, including null.
     */
    public List<Long> findApplyScenarioByTenantId(Long tenantId, Integer status) {
        return tenantScenariosApplyRepository.findApplyScenarioByTenantId(tenantId, status);
    }
}
