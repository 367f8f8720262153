/**
 * Sets non-null as the default for this package's parameters and returns.
 */
@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
package com.dorvavik.kaleidoscopecookery_automation.arm.type;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
