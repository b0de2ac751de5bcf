// Stand-in for Brigadier's CommandDispatcher: holds the command tree, parses and runs typed lines and
// gives completion suggestions. Lines are given without the leading slash; words are split by single spaces.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    // Registering a literal that is already there merges the new children into the old node.
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        return (LiteralCommandNode<S>) root.addChild(command.build());
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        ParseResults<S> parse = parse(input, source);
        CommandNode<S> last = parse.nodes.isEmpty() ? null : parse.nodes.get(parse.nodes.size() - 1);
        if (last == null || parse.end != input.length() || last.getCommand() == null) {
            String message = "Unknown or incomplete command: /" + input;
            throw new CommandSyntaxException(() -> message);
        }
        return last.getCommand().run(new CommandContext<>(source, parse.arguments));
    }

    // Walks the line node by node; at each node the first child whose parse fits the next word wins.
    public ParseResults<S> parse(String input, S source) {
        StringReader reader = new StringReader(input);
        List<CommandNode<S>> nodes = new ArrayList<>();
        List<Integer> starts = new ArrayList<>();
        Map<String, Object> arguments = new LinkedHashMap<>();
        CommandNode<S> node = root;
        int start = 0;
        int end = 0;
        while (start < input.length()) {
            CommandNode<S> next = null;
            for (CommandNode<S> child : node.getChildren()) {
                reader.setCursor(start);
                try {
                    Object value = child.parse(reader);
                    if (!reader.canRead() || reader.peek() == ' ') {
                        if (child instanceof ArgumentCommandNode) {
                            arguments.put(child.getName(), value);
                        }
                        next = child;
                        break;
                    }
                } catch (CommandSyntaxException e) {
                    // this child does not fit; try the next one
                }
            }
            if (next == null) {
                break;
            }
            nodes.add(next);
            starts.add(start);
            node = next;
            end = reader.getCursor();
            start = reader.canRead() ? end + 1 : end;
        }
        return new ParseResults<>(input, source, nodes, starts, arguments, end, start);
    }

    // Suggests for the word the cursor (at the end of the line) is in, from the children of the node before it.
    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        int count = parse.nodes.size();
        Map<String, Object> arguments = new LinkedHashMap<>(parse.arguments);
        CommandNode<S> parent;
        int start;
        if (count > 0 && parse.end == parse.input.length()) {
            // The last matched word is not finished by a space yet, so it is the one being typed.
            CommandNode<S> last = parse.nodes.get(count - 1);
            if (last instanceof ArgumentCommandNode) {
                arguments.remove(last.getName());
            }
            parent = count > 1 ? parse.nodes.get(count - 2) : root;
            start = parse.starts.get(count - 1);
        } else {
            parent = count > 0 ? parse.nodes.get(count - 1) : root;
            start = parse.rest;
        }

        CommandContext<S> context = new CommandContext<>(parse.source, arguments);
        List<Suggestion> list = new ArrayList<>();
        for (CommandNode<S> child : parent.getChildren()) {
            SuggestionsBuilder builder = new SuggestionsBuilder(parse.input, start);
            try {
                list.addAll(child.listSuggestions(context, builder).join().getList());
            } catch (CommandSyntaxException e) {
                // a provider that fails adds nothing
            }
        }
        return CompletableFuture.completedFuture(new Suggestions(list));
    }
}
