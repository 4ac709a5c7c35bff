/*
 * Keeps a form's data model alive across requests in a CDI conversation and logs what is
 * submitted. After injection, postConstruct builds an empty DataModelOne and a logger and starts a
 * long-running conversation; submit logs both model values and returns the "submit" outcome.
 */
package uk.gov.caltavel.test1.controller;

import java.io.Serializable;

import javax.annotation.PostConstruct;
import javax.enterprise.context.Conversation;
import javax.enterprise.context.ConversationScoped;
import javax.inject.Inject;
import javax.inject.Named;

import org.jboss.logging.Logger;

import uk.gov.caltavel.test1.model.DataModelOne;

@ConversationScoped
@Named
public class Test1Controller implements Serializable {
    private DataModelOne model;
    private Logger log;
    
    @Inject
    private Conversation conversation;

    
    @PostConstruct
    private void postConstruct(){
        this.model = new DataModelOne();
        this.log = Logger.getLogger(Test1Controller.class);
        // A transient conversation ends with its request, so without begin the next request would
        // build a new bean with an empty model.
        if (this.conversation.isTransient()) {
            this.conversation.begin();
        }
        log.info("Test1Controller constructed");
    }
    
    public DataModelOne getModel() {
        return model;
    }

    public void setModel(DataModelOne model) {
        this.model = model;
    }
    
       
    
    public String submit() {
        log.info("Test1 has submitted with somedata=" + model.getSomedata() + " and with navigationBool=" + model.isNavigationBool());
        return "submit";
    }
}
