/*
 * Checks FlowConfig.Builder. A built flow keeps its modules in the order added, along with the
 * flow tag. build throws InvalidModuleOrderException when a face match comes before the selfie or
 * a phone module comes after the approval. The addModule calls themselves never throw here.
 */
package com.telrofen.welcome_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.Name;
import com.telrofen.welcome_sdk.modules.Phone;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.modules.UserConsent;
import com.telrofen.welcome_sdk.modules.exceptions.InvalidModuleOrderException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlowConfigTest {

    @Test
    public void keepsTheModulesInTheOrderTheyWereAdded() {
        FlowConfig flow = new FlowConfig.Builder()
                .addModule(new UserConsent.Builder().setTitle("t").setContent("c").build())
                .addModule(new Name())
                .addModule(new IdScan.Builder().build())
                .addModule(new SelfieScan.Builder().build())
                .addModule(new FaceMatch.Builder().build())
                .setFlowTag("tag")
                .build();

        List<Modules> order = new ArrayList<>();
        // getModule gives each module's Modules kind; a Name module reports NAME_CAPTURE.
        flow.getAllModules().forEach(module -> order.add(module.getModule()));
        // Comparing whole lists also proves nothing was added, dropped or reordered.
        assertEquals(List.of(Modules.USER_CONSENT, Modules.NAME_CAPTURE, Modules.ID, Modules.SELFIE,
                Modules.FACE_MATCH), order);
        assertEquals("tag", flow.getFlowTag());
    }

    @Test
    public void rejectsAFaceMatchBeforeTheSelfie() {
        FlowConfig.Builder builder = new FlowConfig.Builder()
                .addModule(new FaceMatch.Builder().build())
                .addModule(new SelfieScan.Builder().build());

        // build is passed as the throwing call, so the exception must come from build itself.
        assertThrows(InvalidModuleOrderException.class, builder::build);
    }

    @Test
    public void rejectsDataAddedAfterTheApproval() {
        FlowConfig.Builder builder = new FlowConfig.Builder()
                .addModule(new com.telrofen.welcome_sdk.modules.Approval())
                .addModule(new Phone.Builder().build());

        assertThrows(InvalidModuleOrderException.class, builder::build);
    }
}
