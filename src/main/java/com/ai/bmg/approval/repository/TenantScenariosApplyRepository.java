/*
 * Spring Data repository for tenant scenario applications with two explicit JPQL queries whose
 * named parameters bind to the method parameters of the same name.
 */
package com.ai.bmg.approval.repository;

import com.ai.bmg.approval.model.TenantScenariosApply;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface TenantScenariosApplyRepository extends JpaRepository<TenantScenariosApply, Long> {

    @Query("select t from TenantScenariosApply t where t.tenantId = :tenantId and t.scenariosId = :scenariosId")
    List<TenantScenariosApply> findByTenantIdScenariosId(Long tenantId, Long scenariosId);

    /**
     * Returns only scenario ids, in no set order, repeating an id once for each row that shares
     * it.
     */
    @Query("select t.scenariosId from TenantScenariosApply t where t.tenantId = :tenantId and t.status = :status")
    List<Long> findApplyScenarioByTenantId(Long tenantId, Integer status);
}
