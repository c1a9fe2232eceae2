/*
 * Integration test that saves tenant scenario applications through two services, then checks the
 * query service's lookups by id, by tenant and scenario pair, and by tenant and status.
 */
package com.ai.bmg.approval.service;

import static org.assertj.core.api.Assertions.assertThat;

import com.ai.bmg.approval.model.TenantScenariosApply;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class TenantScenariosApplyServiceTest {

    @Autowired
    private TenantScenariosApplyService tenantScenariosApplyService;
    @Autowired
    private TenantScenariosApplyOperateService tenantScenariosApplyOperateService;
    @Autowired
    private TenantScenariosApplyQueryService tenantScenariosApplyQueryService;

    /**
     * Builds an unsaved entity; its id stays null until a service saves it.
     */
    private static TenantScenariosApply apply(long tenantId, long scenariosId, int status) {
        TenantScenariosApply apply = new TenantScenariosApply();
        apply.setTenantId(tenantId);
        apply.setScenariosId(scenariosId);
        apply.setStatus(status);
        return apply;
    }

    @Test
    void savesAndFindsApplies() throws Exception {
        TenantScenariosApply saved = tenantScenariosApplyService.saveTenantScenariosApply(apply(1, 10, 1));
        tenantScenariosApplyOperateService.saveTenantScenariosApply(apply(1, 20, 1));
        tenantScenariosApplyOperateService.saveTenantScenariosApply(apply(1, 30, 0));
        tenantScenariosApplyService.saveTenantScenariosApply(apply(2, 10, 1));

        assertThat(tenantScenariosApplyQueryService.queryTenantScenariosApplyById(saved.getApplyId())).isEqualTo(saved);
        // -1 is never a generated id, so the lookup returns null.
        assertThat(tenantScenariosApplyQueryService.queryTenantScenariosApplyById(-1L)).isNull();
        // Tenant 2 also has scenario 10, so this checks that the tenant filter excludes it.
        assertThat(tenantScenariosApplyQueryService.queryTenantScenariosApplyByTenantIdScenariosId(1L, 10L)).containsExactly(saved);
        // Scenario 30 has status 0 and drops out; any order is accepted because the query sets
        // none.
        assertThat(tenantScenariosApplyQueryService.findApplyScenarioByTenantId(1L, 1)).containsExactlyInAnyOrder(10L, 20L);
    }
}
