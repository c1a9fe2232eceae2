/*
 * Starts the application context, saves one waiting approval whose creator and title come from the
 * first two arguments, then prints that creator's search results filtered by the title; the try
 * block closes the context at the end.
 */
import com.ai.bmg.approval.ApprovalApplication;
import com.ai.bmg.approval.model.Approval;
import com.ai.bmg.approval.service.ApprovalQueryService;
import com.ai.bmg.approval.service.ApprovalService;

import java.util.Date;

import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

/** Saves an approval for the user and title given, then prints what that user's search finds. */
public class ApprovalExample {

    public static void main(String[] args) throws Exception {
        try (ConfigurableApplicationContext context = SpringApplication.run(ApprovalApplication.class)) {
            Approval approval = new Approval();
            // Fewer than two arguments throws ArrayIndexOutOfBoundsException before anything is
            // saved.
            approval.setCreateOpId(args[0]);
            approval.setTitle(args[1]);
            approval.setState(Approval.STATE.WAIT);
            approval.setCreateDate(new Date());
            context.getBean(ApprovalService.class).saveApproval(approval);
            System.out.println(context.getBean(ApprovalQueryService.class).findMyApprovalBySearch(args[0], args[1], null, null, null, null));
        }
    }
}
