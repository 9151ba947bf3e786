/*
 * Collects a host's modules in order, together with an optional tag. build() makes each module
 * check its place against the full ordered list of module types, then freezes a copy of the list
 * into a FlowConfig whose getAllModules is read-only.
 */
package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;
import com.telrofen.welcome_sdk.modules.BaseModule;
import com.telrofen.welcome_sdk.modules.Modules;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The modules of a flow, run one after the other in the order they were added.
 */
@Keep
public class FlowConfig {

    private final List<BaseModule> allModules;
    private final String flowTag;

    FlowConfig(List<BaseModule> allModules, String flowTag) {
        this.allModules = Collections.unmodifiableList(allModules);
        this.flowTag = flowTag;
    }

    public List<BaseModule> getAllModules() {
        return allModules;
    }

    public String getFlowTag() {
        return flowTag;
    }

    @Keep
    public static class Builder {
        private final List<BaseModule> modules = new ArrayList<>();
        private String flowTag;

        public Builder addModule(BaseModule module) {
            modules.add(module);
            return this;
        }

        public Builder setFlowTag(String flowTag) {
            this.flowTag = flowTag;
            return this;
        }

        /**
         * Checks each module's place in the flow; throws ModuleConfigurationException if one is
         * misplaced.
         */
        public FlowConfig build() {
            // All types are gathered before any check runs, so each module sees the whole flow,
            // including the modules that come after it.
            List<Modules> names = new ArrayList<>();
            for (BaseModule module : modules) {
                names.add(module.getModule());
            }
            for (BaseModule module : modules) {
                module.verifyConfiguration(names);
            }
            // The list is copied, so later addModule calls on this builder do not change a
            // FlowConfig that is already built.
            return new FlowConfig(new ArrayList<>(modules), flowTag);
        }
    }
}
