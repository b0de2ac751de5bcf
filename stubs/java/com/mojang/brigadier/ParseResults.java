// Stand-in for Brigadier's ParseResults: how far CommandDispatcher.parse got along the command tree.
package com.mojang.brigadier;

import com.mojang.brigadier.tree.CommandNode;

import java.util.List;
import java.util.Map;

public class ParseResults<S> {
    final String input;
    final S source;
    // The matched nodes in order, with the input position where each one's text starts.
    final List<CommandNode<S>> nodes;
    final List<Integer> starts;
    // Parsed argument values by argument name.
    final Map<String, Object> arguments;
    // End of the last matched node's text, and start of the text no node matched.
    final int end;
    final int rest;

    ParseResults(String input, S source, List<CommandNode<S>> nodes, List<Integer> starts, Map<String, Object> arguments, int end,
            int rest) {
        this.input = input;
        this.source = source;
        this.nodes = nodes;
        this.starts = starts;
        this.arguments = arguments;
        this.end = end;
        this.rest = rest;
    }
}
