/*
 * Starts a Weld SE container with discovery off and only Test1Controller registered, activates a
 * request context and a bound conversation context backed by plain maps, then checks that submit
 * returns "submit" and leaves a long-running conversation whose session contents can be
 * serialized.
 */
package uk.gov.caltavel.test1.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.HashMap;

import javax.enterprise.context.Conversation;
import javax.enterprise.context.control.RequestContextController;

import org.jboss.weld.context.bound.BoundConversationContext;
import org.jboss.weld.context.bound.BoundLiteral;
import org.jboss.weld.context.bound.MutableBoundRequest;
import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;
import org.junit.Test;

public class Test1ControllerTest {
    @Test
    public void submitInBegunConversation() throws Exception {
        try (WeldContainer weld = new Weld().disableDiscovery().addBeanClass(Test1Controller.class).initialize()) {
            weld.select(RequestContextController.class).get().activate();
            BoundConversationContext context = weld.select(BoundConversationContext.class, BoundLiteral.INSTANCE).get();
            HashMap<String, Object> session = new HashMap<>();
            // The second map acts as the session store for the conversation context, which is what
            // the final step serializes.
            context.associate(new MutableBoundRequest(new HashMap<>(), session));
            context.activate();
            assertEquals("submit", weld.select(Test1Controller.class).get().submit());
            // Non-transient means the conversation was begun during submit.
            assertFalse(weld.select(Conversation.class).get().isTransient());
            context.deactivate();
            // Writing to a null stream discards the bytes, so this only checks that the session
            // contents are serializable; a NotSerializableException fails the test.
            new ObjectOutputStream(OutputStream.nullOutputStream()).writeObject(session);
        }
    }
}
